/*
 * FirebaseException subclass that carries only a message and adds no fields or behavior.
 */
package g9;

import com.google.firebase.FirebaseException;

public class a_2 extends FirebaseException {
    public a_2(String message) {
        super(message);
    }
}
