// Stand-in for Compose's Saver under its shrunk name: how a value is saved and restored.
package d0;

import mc.l_2;
import mc.p_2;

public record e_2<T, S>(p_2 save, l_2 restore) {
}
