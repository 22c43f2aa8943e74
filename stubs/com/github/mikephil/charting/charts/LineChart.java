// Stand-in for MPAndroidChart's LineChart (not served on Maven Central): a View that draws each
// data set's entries as a line over the chart's area, filled down to the fill formatter's value.
// Labels, grid, description and legend are kept but not drawn, and it takes no touch gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class LineChart extends View implements LineDataProvider {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final float[] offsets = new float[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where it turns dragging the chart on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in MPAndroidChart it turns scaling of the chart on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in MPAndroidChart it makes pinch zoom scale both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** The left axis starts at the lowest value. */
    public void notifyDataSetChanged() {
        axisLeft.minimum = data.yMin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float left = offsets[0], top = offsets[1];
        float w = getWidth() - left - offsets[2], h = getHeight() - top - offsets[3];
        float xRange = Math.max(data.xMax - data.xMin, 1f), yRange = Math.max(data.yMax - axisLeft.minimum, 1f);
        for (LineDataSet set : data.sets) {
            if (set.entries.isEmpty()) continue;
            Path line = new Path();
            float firstX = 0, lastX = 0;
            for (Entry e : set.entries) {
                float y = top + h - (e.y - axisLeft.minimum) / yRange * h;
                lastX = left + (e.x - data.xMin) / xRange * w;
                if (e == set.entries.get(0)) line.moveTo(firstX = lastX, y);
                else line.lineTo(lastX, y);
            }
            if (set.drawFilled && set.fillDrawable != null) {
                float fill = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this) : axisLeft.minimum;
                float fillY = top + h - (fill - axisLeft.minimum) / yRange * h;
                Path area = new Path(line);
                area.lineTo(lastX, fillY);
                area.lineTo(firstX, fillY);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                set.fillDrawable.setBounds((int) left, (int) top, (int) (left + w), (int) (top + h));
                set.fillDrawable.setAlpha(set.fillAlpha);
                set.fillDrawable.draw(canvas);
                canvas.restore();
            }
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth * getResources().getDisplayMetrics().density);
            canvas.drawPath(line, paint);
        }
    }
}
