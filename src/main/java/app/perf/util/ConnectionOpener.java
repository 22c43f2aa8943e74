/*
 * Wraps one URL so connections can be opened through an object; toString shows the URL.
 */
package app.perf.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens {@code URLConnection} instances for a given URL.
 *
 */
public class ConnectionOpener {

    private final URL url;

    public ConnectionOpener(URL url) {
        this.url = url;
    }

    /**
     * Each call opens a new connection.
     */
    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
