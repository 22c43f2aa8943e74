package q;

import ac.x_2;

import g1.z_2;

import mc.l_2;

/**
 * The text state: the delegate shown, the selectable id, the layout callback and the selection
 * background colour.
 */
public final class i_2 {
    // Replaced by d_2.n.
    e_2 textDelegate;
    private final long selectableId;
    private l_2<? super z_2, x_2> onTextLayout;
    private long selectionBackgroundColor;

    public i_2(e_2 textDelegate, long selectableId) {
        this.textDelegate = textDelegate;
        this.selectableId = selectableId;
    }

    public final e_2 h() {
        return textDelegate;
    }

    public final void l(l_2<? super z_2, x_2> onTextLayout) {
        this.onTextLayout = onTextLayout;
    }

    public final void o(long selectionBackgroundColor) {
        this.selectionBackgroundColor = selectionBackgroundColor;
    }
}
