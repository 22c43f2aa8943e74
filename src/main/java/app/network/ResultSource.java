/*
 * A source that can be read and closed; read may throw IOException, but close declares no checked
 * exception.
 */
package app.network;

import nd.r_2;

import java.io.IOException;

public interface ResultSource {
    r_2 read() throws IOException;

    void close();
}
