// Stand-in for Compose's Applier under its shrunk name: the nodes inserted, in order.
package v;

import java.util.ArrayList;

public final class f_2 extends ArrayList<Object> {
}
