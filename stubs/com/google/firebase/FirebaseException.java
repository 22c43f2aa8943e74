// Stand-in for Firebase's FirebaseException (Firebase is not served on Maven Central): an
// exception carrying a message.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
