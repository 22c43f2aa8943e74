// Stand-in for Kotlin's collections file class under its shrunk name: i() is emptyList().
package bc;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static <T> List<T> i() {
        return Collections.emptyList();
    }
}
