// Stand-in for Compose's AnnotatedString under its shrunk name (Compose's build under these names is
// not served): a text; a_3 is its style range type. Only the text is read, so only it is kept.
package g1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class a_2 {
    private final String text;

    // (text, span styles, paragraph styles, mask of the defaulted ones, marker)
    public a_2(String text, List<?> spanStyles, List<?> paragraphStyles, int mask, DefaultConstructorMarker marker) {
        this.text = text;
    }

    public String f() {
        return text;
    }

    public static final class a_3<T> {
    }
}
