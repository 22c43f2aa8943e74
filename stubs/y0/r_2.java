// Stand-in for Compose's MeasurePolicy under its shrunk name (only named as a type).
package y0;

public interface r_2 {
}
