// Stand-in for MPAndroidChart's AxisBase (the library is not served on Maven Central).
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public int labelCount;
    public boolean drawGridLines;
    public float minimum;

    /**
     * Ignores force and keeps any count, where MPAndroidChart clamps the count to 2–25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public float getAxisMinimum() {
        return minimum;
    }
}
