// Stand-in for Compose's Composer under its shrunk name (Compose's build under these names is not
// served): a composer for one root restart group. Slots hold remembered values, group headers (where
// each group ends) and nodes, and are read back in the same order on the next pass; nodes come from
// their factory into the applier, and each setter is applied to the current node.
package v;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class j_2 {
    /** Companion: a() marks a slot not yet written. */
    public static final a_3 a = new a_3();
    private static final Object EMPTY = new Object();

    /** Values provided for composition locals (each local is its default factory). */
    public final Map<Function0<?>, Object> provided = new HashMap<>();
    private final f_2 applier = new f_2();
    private final List<Object> slots = new ArrayList<>();
    private final Deque<Integer> groups = new ArrayDeque<>();
    private final h1_2 scope = new h1_2();
    private int cursor;
    private boolean inserting;
    private Object node;

    public static final class a_3 {
        public Object a() {
            return EMPTY;
        }
    }

    /** startRestartGroup; at the root a pass begins, inserting while nothing is stored yet. */
    public j_2 v(int key) {
        if (groups.isEmpty()) {
            cursor = 0;
            inserting = slots.isEmpty();
        }
        g(key);
        return this;
    }

    /** endRestartGroup */
    public h1_2 I() {
        B();
        return scope;
    }

    /** startReplaceableGroup */
    public void g(int key) {
        groups.push(cursor);
        if (inserting)
            slots.add(null);
        cursor++;
    }

    /** endReplaceableGroup: the header learns where the group ends. */
    public void B() {
        slots.set(groups.pop(), cursor);
    }

    /** startReusableNode */
    public void x() {
        g(125);
    }

    /** endNode */
    public void C() {
        B();
    }

    /** skipToGroupEnd */
    public void e() {
        cursor = (Integer) slots.get(groups.peek());
    }

    /** skipping */
    public boolean y() {
        return !inserting;
    }

    /** inserting */
    public boolean p() {
        return inserting;
    }

    /** rememberedValue */
    public Object h() {
        return inserting ? EMPTY : slots.get(cursor++);
    }

    /** updateRememberedValue */
    public void w(Object value) {
        if (inserting) {
            slots.add(value);
            cursor++;
        } else {
            slots.set(cursor - 1, value);
        }
    }

    /** changed */
    public boolean H(Object value) {
        if (Objects.equals(h(), value))
            return false;
        w(value);
        return true;
    }

    public boolean k(int value) {
        return H(value);
    }

    public boolean c(boolean value) {
        return H(value);
    }

    /** consume: the provided value of a local, else its default. */
    @SuppressWarnings("unchecked")
    public <T> T o(Function0<T> local) {
        return provided.containsKey(local) ? (T) provided.get(local) : local.invoke();
    }

    /** applier */
    public f_2 F() {
        return applier;
    }

    /** createNode */
    public void r(Function0<?> factory) {
        node = factory.invoke();
        applier.add(node);
        w(node);
    }

    /** useNode */
    public void t() {
        node = h();
    }

    /** disableReusing and enableReusing: nothing is reused here. */
    public void D() {
    }

    public void j() {
    }

    /** apply: runs a setter on the current node. */
    public void apply(Object value, Function2 block) {
        block.invoke(node, value);
    }

    /** What the recomposer does: runs the root's restart block again. */
    public void recompose() {
        scope.block.invoke(this, 1);
    }
}
