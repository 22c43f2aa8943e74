package q;

import r.g_2;

import y0.r_2;

/**
 * The text controller: holds the state and is the node's measure policy. It adds no modifier of
 * its own (drawing and selection are not hosted here).
 */
public final class d_2 implements r_2 {
    private final i_2 state;
    private g_2 selectionRegistrar;

    public d_2(i_2 state) {
        // The state is shared, not copied; k() returns this same object.
        this.state = state;
    }

    public final r_2 i() {
        return this;
    }

    public final g0.g_2 j() {
        return g0.g_2.h;
    }

    public final i_2 k() {
        return state;
    }

    public final void n(e_2 textDelegate) {
        // Writes into the shared state, so the state's h() returns the new delegate from then on.
        state.textDelegate = textDelegate;
    }

    public final void o(g_2 selectionRegistrar) {
        this.selectionRegistrar = selectionRegistrar;
    }
}
