// Stand-in for MPAndroidChart's XAxis (obfuscated as t3.h_2; the library is not served on Maven
// Central).
package t3;

public class h_2 extends AxisBase {
    public enum a_2 { BOTTOM }

    public a_2 position;

    /** setPosition */
    public void M(a_2 position) {
        this.position = position;
    }
}
