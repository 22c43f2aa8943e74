// Stand-in for Compose's ComposeUiNode under its shrunk name: a node keeping each property its
// companion's setters give it, by name, in the order first set. a_5.a() makes a node.
package a1;

import java.util.LinkedHashMap;

import ac.x_2;

import mc.p_2;

public class a_2 extends LinkedHashMap<String, Object> {
    public static final a_3 a_5 = new a_3();

    public static final class a_3 {
        public mc.a_2<a_2> a() {
            return a_2::new;
        }

        public p_2<a_2, Object, x_2> b() {
            return set("density");
        }

        public p_2<a_2, Object, x_2> c() {
            return set("layoutDirection");
        }

        public p_2<a_2, Object, x_2> d() {
            return set("measurePolicy");
        }

        public p_2<a_2, Object, x_2> e() {
            return set("modifier");
        }

        public p_2<a_2, Object, x_2> f() {
            return set("viewConfiguration");
        }

        private static p_2<a_2, Object, x_2> set(String name) {
            return (node, value) -> {
                node.put(name, value);
                return x_2.a;
            };
        }
    }
}
