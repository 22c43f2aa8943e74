// Stand-in for Compose's Saver factory under its shrunk name: a(save, restore).
package d0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    public static <T, S> e_2<T, S> a(Function2 save, Function1 restore) {
        return new e_2<>(save, restore);
    }
}
