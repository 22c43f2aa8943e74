// Stand-in for Cloud Firestore's Query (not served on Maven Central): equality filters and
// orderings by whole-number fields over one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final Query parent;
    private final String field;
    private final Object value;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, Query parent, String field, Object value, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.parent = parent;
        this.field = field;
        this.value = value;
        this.direction = direction;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(firestore, path, this, field, FirebaseFirestore.store(value), null);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, this, field, null, direction);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, HashMap<String, Object>> e : firestore.documents.tailMap(prefix).entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(prefix))
                break;
            if (key.indexOf('/', prefix.length()) < 0)
                found.add(new DocumentSnapshot(key.substring(prefix.length()), e.getValue()));
        }
        apply(found);
        return Tasks.forResult(new QuerySnapshot(found));
    }

    // Documents lacking the field drop out of filters and orderings alike; the last ordering is
    // sorted first so the first one stays the main key (the sort is stable).
    private void apply(List<DocumentSnapshot> docs) {
        if (parent == null)
            return;
        docs.removeIf(d -> !d.data.containsKey(field) || direction == null && !same(d.data.get(field), value));
        if (direction != null)
            docs.sort((a, b) -> Long.compare((Long) a.data.get(field), (Long) b.data.get(field)) * (direction == Direction.ASCENDING ? 1 : -1));
        parent.apply(docs);
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? ((Number) a).doubleValue() == ((Number) b).doubleValue() : Objects.equals(a, b);
    }
}
