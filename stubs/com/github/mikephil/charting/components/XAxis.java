// Stand-in for MPAndroidChart's XAxis (the library is not served on Maven Central).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only BOTTOM exists here; MPAndroidChart also has TOP and other positions.
     */
    public enum XAxisPosition { BOTTOM }

    public XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
