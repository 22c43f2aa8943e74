// Stand-in for MPAndroidChart's LineDataSet (obfuscated as u3.i_2; the library is not served on
// Maven Central): the entries of one line and how it is drawn.
package u3;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class i_2 implements y3.e_2 {
    public enum a_2 { LINEAR }

    public List<Entry> entries;
    public final String label;
    public a_2 mode;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public int fillAlpha;
    public int color;
    public boolean drawCircles;
    public float lineWidth;
    public boolean drawHorizontalHighlight;
    public v3.d_2 fillFormatter;

    public i_2(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** setValues */
    public void u0(List<Entry> values) {
        entries = values;
    }

    /** setMode */
    public void D0(a_2 mode) {
        this.mode = mode;
    }

    /** setDrawFilled */
    public void x0(boolean enabled) {
        drawFilled = enabled;
    }

    /** setFillDrawable */
    public void z0(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** setColor */
    public void p0(int color) {
        this.color = color;
    }

    /** setDrawCircles */
    public void B0(boolean enabled) {
        drawCircles = enabled;
    }

    /** setLineWidth */
    public void A0(float width) {
        lineWidth = width;
    }

    /** setFillAlpha */
    public void y0(int alpha) {
        fillAlpha = alpha;
    }

    /** setDrawHorizontalHighlightIndicator */
    public void w0(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    /** setFillFormatter */
    public void C0(v3.d_2 formatter) {
        fillFormatter = formatter;
    }
}
