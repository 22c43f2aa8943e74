// Stand-in for Compose's FontFamily under its shrunk name: b_2 is its Resolver (only named as a type).
package font;

public interface l_2 {
    interface b_2 {
    }
}
