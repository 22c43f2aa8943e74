package app.network;

import dd.a0_2;
import dd.y_2;

import java.io.IOException;

/**
 * One request and response exchange, with headers written before the body and finishRequest called
 * after both.
 */
public interface NetworkExchange {

    void writeRequestHeaders(RequestHeaders headers);

    void finishRequest();

    a0_2 openResponse(y_2 request) throws IOException;

    void updateCachedResponse(a0_2 cached, a0_2 network);

    void writeRequestBody(y_2 request) throws IOException;

    ResultSource openResponseBody(a0_2 response) throws IOException;
}
