/*
 * Unchecked exception wrapping an HTTP response, with a message of "HTTP " plus the raw status
 * code and message.
 */
package unnamed;

public final class HttpException extends RuntimeException {
    public final transient HttpResponse response;
    public final int statusCode;

    public HttpException(HttpResponse httpResponse) {
        super("HTTP " + httpResponse.raw.code + " " + httpResponse.raw.message);
        this.statusCode = httpResponse.raw.code;
        this.response = httpResponse;
    }
}
