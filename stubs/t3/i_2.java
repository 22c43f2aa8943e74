// Stand-in for MPAndroidChart's YAxis (obfuscated as t3.i_2; the library is not served on Maven
// Central).
package t3;

public class i_2 extends AxisBase {
    public enum b_2 { INSIDE_CHART }

    public b_2 position;

    /** setPosition */
    public void Y(b_2 position) {
        this.position = position;
    }
}
