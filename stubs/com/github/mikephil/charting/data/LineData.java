// Stand-in for MPAndroidChart's LineData (the library is not served on Maven Central): the data
// sets of a chart and the range of their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> sets;
    public float xMin, xMax, yMin, yMax;

    public LineData(LineDataSet... sets) {
        this.sets = Arrays.asList(sets);
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return sets.size();
    }

    /**
     * An index out of range throws here; MPAndroidChart returns null.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        return sets.get(index);
    }

    /** Takes the range of the values again. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.entries) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
            }
        }
    }
}
