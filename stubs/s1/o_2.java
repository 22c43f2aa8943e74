// Stand-in for Compose's LayoutDirection under its shrunk name.
package s1;

public enum o_2 {
    Ltr, Rtl
}
