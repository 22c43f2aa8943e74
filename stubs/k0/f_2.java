// Stand-in for Compose's Offset under its shrunk name: s is x and y packed as two float bit patterns.
package k0;

public record f_2(long s) {
}
