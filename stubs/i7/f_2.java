// Stand-in for Firebase's FirebaseException under its shrunk name (Firebase is not served): an
// exception carrying a message.
package i7;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
