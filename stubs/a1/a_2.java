// Stand-in for Compose's ComposeUiNode under its shrunk name: a node keeping each property its
// companion's setters give it, by name, in the order first set. a_5.a() makes a node.
package a1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public class a_2 extends LinkedHashMap<String, Object> {
    public static final a_3 a_5 = new a_3();

    public static final class a_3 {
        public Function0<a_2> a() {
            return a_2::new;
        }

        public Function2<a_2, Object, Unit> b() {
            return set("density");
        }

        public Function2<a_2, Object, Unit> c() {
            return set("layoutDirection");
        }

        public Function2<a_2, Object, Unit> d() {
            return set("measurePolicy");
        }

        public Function2<a_2, Object, Unit> e() {
            return set("modifier");
        }

        public Function2<a_2, Object, Unit> f() {
            return set("viewConfiguration");
        }

        private static Function2<a_2, Object, Unit> set(String name) {
            return (node, value) -> {
                node.put(name, value);
                return Unit.INSTANCE;
            };
        }
    }
}
