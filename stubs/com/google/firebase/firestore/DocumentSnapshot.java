// Stand-in for Cloud Firestore's DocumentSnapshot (not served on Maven Central): a copy of one
// document as it was read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final HashMap<String, Object> data;

    DocumentSnapshot(String id, HashMap<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : (HashMap<String, Object>) FirebaseFirestore.store(data);
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.store(data);
    }

    /**
     * Only top-level keys are looked up here; Firestore also reads dotted field paths into nested
     * maps.
     */
    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.store(data.get(field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }
}
