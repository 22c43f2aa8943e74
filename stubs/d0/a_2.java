// Stand-in for Compose's rememberSaveable under its shrunk name: no saved-state registry is hosted
// here, so, as Compose does without one, it remembers init's value until one of the inputs changes.
package d0;

import kotlin.jvm.functions.Function0;

import v.j_2;

public final class a_2 {
    // (inputs, saver, key, init, composer, $changed, $default)
    public static Object b(Object[] inputs, e_2<?, ?> saver, String key, Function0<?> init, j_2 composer, int changed, int dflt) {
        boolean invalid = false;
        for (Object input : inputs)
            invalid |= composer.H(input);
        Object value = composer.h();
        if (invalid || value == j_2.a.a()) {
            value = init.invoke();
            composer.w(value);
        }
        return value;
    }
}
