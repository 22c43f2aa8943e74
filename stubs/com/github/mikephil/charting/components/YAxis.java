// Stand-in for MPAndroidChart's YAxis (the library is not served on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Only INSIDE_CHART exists here; MPAndroidChart also has OUTSIDE_CHART.
     */
    public enum YAxisLabelPosition { INSIDE_CHART }

    public YAxisLabelPosition position;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
