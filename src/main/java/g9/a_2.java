package g9;

import i7.f_2;

/**
 * Exception type carrying only a message.
 */
public class a_2 extends f_2 {
    public a_2(String message) {
        super(message);
    }
}
