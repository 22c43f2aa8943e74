// Stand-in for Compose's PointerInputScope under its shrunk name: the pointer changes still to
// come, in order.
package w0;

import java.util.ArrayDeque;

public final class f0_2 extends ArrayDeque<x_2> {
}
