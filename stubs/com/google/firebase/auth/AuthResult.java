// Stand-in for Firebase Auth's AuthResult (not served on Maven Central): the user a sign-in gave.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
