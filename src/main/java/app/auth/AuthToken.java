/*
 * Wraps one token string as a value object: equality and hash depend only on that string, so equal
 * tokens, or two null tokens, match.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

public class AuthToken {
    private String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also returns false for null.
        if (!(o instanceof AuthToken)) {
            return false;
        }

        AuthToken that = (AuthToken) o;

        return  Objects.equal(this.token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public String toString() {
        return Objects
                .toStringHelper(this)
                .add("token", token)
                .toString();
    }
}
