/*
 * Shared HttpMethod constants: GET, POST taken from HttpConstants, and one with a null name.
 */
package unnamed;

public abstract class HttpMethods {

    public static final HttpMethod GET = new HttpMethod("GET");

    public static final HttpMethod POST = new HttpMethod(HttpConstants.POST);

    public static final HttpMethod NO_METHOD = new HttpMethod(null);
}
