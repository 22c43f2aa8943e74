// Stand-in for Cloud Firestore's DocumentReference (not served on Maven Central): writes and reads
// one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = FirebaseFirestore.trim(path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(firestore, path + "/" + name);
    }

    public Task<Void> set(Object data) {
        firestore.documents.put(path, (HashMap<String, Object>) FirebaseFirestore.store(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        // A missing document is created here, whereas Firestore's update fails; dotted keys stay
        // literal names, not nested field paths.
        HashMap<String, Object> stored = firestore.documents.computeIfAbsent(path, k -> new HashMap<>());
        stored.putAll((HashMap<String, Object>) FirebaseFirestore.store(data));
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.documents.get(path)));
    }
}
