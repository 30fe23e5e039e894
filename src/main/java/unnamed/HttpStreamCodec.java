/*
 * Declares the operations for one request/response exchange: writing headers, creating a body
 * sink, flushing and finishing the request, opening the response and its body, reading trailers,
 * and cancelling. Only writeRequestHeaders declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface HttpStreamCodec {
    void cancel();

    RequestBodySink createRequestBody(HttpRequest request, long contentLength);

    void finishRequest();

    void flushRequest();

    HttpConnection getConnection();

    boolean isHealthy();

    ResponseBuilder openResponseBody(boolean flag);

    ResponseBodySource openBodySource(HttpResponse response);

    long reportedContentLength(HttpResponse response);

    void writeRequestHeaders(HttpRequest request) throws IOException;

    HttpHeaders trailers();
}
