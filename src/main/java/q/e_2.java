package q;

import kotlin.jvm.internal.DefaultConstructorMarker;

import font.l_2;

import g1.e0_2;

import java.util.List;

/**
 * The text delegate: the text a node lays out, with its style, line and wrap rules, density and
 * font resolver.
 */
public final class e_2 {
    private final g1.a_2 text;
    private final e0_2 style;
    private final int maxLines;
    private final boolean softWrap;
    /**
     * An int code passed through unchanged; its meaning belongs to the layout that reads it.
     */
    private final int overflow;
    private final s1.e_2 density;
    private final l_2.b_2 fontFamilyResolver;

    /**
     * The placeholders (mask bit 128 gives the default, none) are not kept: nothing reads them.
     */
    public e_2(g1.a_2 text, e0_2 style, int maxLines, boolean softWrap, int overflow, s1.e_2 density,
               l_2.b_2 fontFamilyResolver, List<?> placeholders, int mask, DefaultConstructorMarker marker) {
        // Every value is kept exactly as given. None is checked or defaulted here, whatever the
        // mask holds.
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    public final s1.e_2 a() {
        return density;
    }

    public final l_2.b_2 b() {
        return fontFamilyResolver;
    }

    public final int d() {
        return maxLines;
    }

    public final int f() {
        return overflow;
    }

    public final boolean g() {
        return softWrap;
    }

    public final e0_2 h() {
        return style;
    }

    public final g1.a_2 i() {
        return text;
    }
}
