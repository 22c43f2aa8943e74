// Stand-in for Cloud Firestore's CollectionReference (not served on Maven Central): a query over
// the documents directly under its path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, FirebaseFirestore.trim(path), null, null, null, null);
    }

    public DocumentReference document(String id) {
        Objects.requireNonNull(id, "no document id");
        return new DocumentReference(firestore, path + "/" + id);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        reference.set(data);
        return Tasks.forResult(reference);
    }
}
