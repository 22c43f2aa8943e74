// Stand-in for Compose's ScopeUpdateScope under its shrunk name: a keeps the block that restarts
// the group.
package v;

import kotlin.jvm.functions.Function2;

public final class h1_2 {
    Function2 block;

    public void a(Function2 block) {
        this.block = block;
    }
}
