package app.auth;

import d5.g_2;

/**
 * Two tokens are equal when their token strings match, and hashCode is built from the same field
 * so hashed collections agree with equals.
 */
public class AuthToken {
    private String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthToken)) {
            return false;
        }

        AuthToken that = (AuthToken) o;

        return  g_2.b(this.token, that.token);
    }

    @Override
    public int hashCode() {
        return g_2.c(token);
    }

    @Override
    public String toString() {
        return g_2
                .d(this)
                .a("token", token)
                .toString();
    }
}
