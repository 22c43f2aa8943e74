package q;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import g1.z_2;

/**
 * The text state: the delegate shown, the selectable id, the layout callback and the selection
 * background colour.
 */
public final class i_2 {
    // Replaced by d_2.n.
    e_2 textDelegate;
    private final long selectableId;
    /**
     * Null until l sets it.
     */
    private Function1<? super z_2, Unit> onTextLayout;
    private long selectionBackgroundColor;

    public i_2(e_2 textDelegate, long selectableId) {
        this.textDelegate = textDelegate;
        // Fixed for the life of the state; only the delegate, the callback and the colour change.
        this.selectableId = selectableId;
    }

    public final e_2 h() {
        return textDelegate;
    }

    public final void l(Function1<? super z_2, Unit> onTextLayout) {
        this.onTextLayout = onTextLayout;
    }

    public final void o(long selectionBackgroundColor) {
        this.selectionBackgroundColor = selectionBackgroundColor;
    }
}
