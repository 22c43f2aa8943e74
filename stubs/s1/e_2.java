// Stand-in for Compose's Density under its shrunk name: y turns dp into pixels.
package s1;

public record e_2(float density) {
    public float y(float dp) {
        return dp * density;
    }
}
