// Stand-in for MPAndroidChart's ComponentBase (the library is not served on Maven Central): a
// part of a chart (description, legend, axis) that can be turned off and has a text colour.
package t3;

public class ComponentBase {
    public boolean enabled = true;
    public int textColor;

    /** setEnabled */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void h(int color) {
        textColor = color;
    }
}
