package app.network;

/**
 * The headers of a request, as a NetworkExchange writes them.
 */
public interface RequestHeaders {
}
