// Stand-in for MPAndroidChart's LineData (obfuscated as u3.h_2; the library is not served on
// Maven Central): the data sets of a chart and the range of their values.
package u3;

import com.github.mikephil.charting.data.Entry;

import java.util.Arrays;
import java.util.List;

public class h_2 {
    public final List<i_2> sets;
    public float xMin, xMax, yMin, yMax;

    public h_2(i_2... sets) {
        this.sets = Arrays.asList(sets);
        r();
    }

    /** getDataSetCount */
    public int f() {
        return sets.size();
    }

    /** getDataSetByIndex */
    public i_2 e(int index) {
        return sets.get(index);
    }

    /** notifyDataChanged: takes the range of the values again */
    public void r() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (i_2 set : sets) {
            for (Entry e : set.entries) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
            }
        }
    }
}
