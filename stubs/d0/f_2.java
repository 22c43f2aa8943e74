// Stand-in for Compose's Saver factory under its shrunk name: a(save, restore).
package d0;

import mc.l_2;
import mc.p_2;

public final class f_2 {
    public static <T, S> e_2<T, S> a(p_2 save, l_2 restore) {
        return new e_2<>(save, restore);
    }
}
