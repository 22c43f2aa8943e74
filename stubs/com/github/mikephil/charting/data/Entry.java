// Stand-in for MPAndroidChart's Entry (not served on Maven Central): one point of a chart.
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
