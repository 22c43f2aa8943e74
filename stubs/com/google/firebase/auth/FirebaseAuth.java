// Stand-in for Firebase Auth's entry point (not served on Maven Central): email accounts kept in
// memory; creating one signs it in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Failures come as plain Exceptions here, not as Firebase's
        // FirebaseAuthInvalidCredentialsException, FirebaseAuthWeakPasswordException or
        // FirebaseAuthUserCollisionException.
        if (!email.contains("@"))
            return Tasks.forException(new Exception("not an email address"));
        if (password.length() < 6)
            return Tasks.forException(new Exception("password under 6 characters"));
        if (users.containsKey(email.toLowerCase()))
            return Tasks.forException(new Exception("email address taken"));
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        users.put(email.toLowerCase(), user);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
