// Stand-in for Compose's ScopeUpdateScope under its shrunk name: a keeps the block that restarts
// the group.
package v;

import mc.p_2;

public final class h1_2 {
    p_2 block;

    public void a(p_2 block) {
        this.block = block;
    }
}
