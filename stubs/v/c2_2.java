// Stand-in for Compose's Updater under its shrunk name: b applies a setter when inserting or when
// the value differs from the remembered one.
package v;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class c2_2 {
    public static j_2 a(j_2 composer) {
        return composer;
    }

    public static void b(j_2 composer, Object value, Function2 block) {
        if (composer.p() || !Objects.equals(composer.h(), value)) {
            composer.w(value);
            composer.apply(value, block);
        }
    }
}
