/*
 * Declares one HTTP exchange over OkHttp request and response types: send headers and body, finish
 * the request, open the response and its body, and refresh a cached response.
 */
package app.network;

import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;

public interface NetworkExchange {

    void writeRequestHeaders(RequestHeaders headers);

    void finishRequest();

    Response openResponse(Request request) throws IOException;

    void updateCachedResponse(Response cached, Response network);

    void writeRequestBody(Request request) throws IOException;

    ResultSource openResponseBody(Response response) throws IOException;
}
