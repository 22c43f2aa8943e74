// Stand-in for MPAndroidChart's AxisBase (the library is not served on Maven Central).
package t3;

public class AxisBase extends ComponentBase {
    public int labelCount;
    public boolean drawGridLines;
    public float minimum;

    /** setLabelCount */
    public void G(int count, boolean force) {
        labelCount = count;
    }

    /** setDrawGridLines */
    public void E(boolean enabled) {
        drawGridLines = enabled;
    }

    /** getAxisMinimum */
    public float m() {
        return minimum;
    }
}
