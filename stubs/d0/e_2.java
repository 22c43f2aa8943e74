// Stand-in for Compose's Saver under its shrunk name: how a value is saved and restored.
package d0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public record e_2<T, S>(Function2 save, Function1 restore) {
}
