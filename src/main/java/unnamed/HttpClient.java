/*
 * Holds default HTTP client settings: a new call dispatcher, empty application and network
 * interceptor lists, a route registry, the platform default socket factory, and shared default
 * connection specs, protocols and certificate pinning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

public final class HttpClient {
    public final CallDispatcher dispatcher;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final RouteRegistry routeDatabase;
    public final SocketFactory socketFactory;
    public final List connectionSpecs = ClientDefaults.DEFAULT_CONNECTION_SPECS;
    public final List protocols = ClientDefaults.DEFAULT_PROTOCOLS;
    public final CertificatePinning certificatePinner = CertificatePinning.DEFAULT;
    /**
     * Timeouts and proxy are the only non-final fields; each timeout starts at 10000 and proxy at
     * null.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public TaggedValue proxy = null;

    public HttpClient() {
        CallDispatcher callDispatcher = new CallDispatcher((byte) 6);
        this.dispatcher = callDispatcher;
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        TimeZone timeZone = HttpUtils.UTC;
        this.routeDatabase = new RouteRegistry();
        PlatformSupport platform = PlatformSupport.INSTANCE;
        PlatformSupport.INSTANCE.getClass();
        SocketFactory socketFactory = SocketFactory.getDefault();
        // getClass() acts as a null check, so construction fails with NullPointerException if the
        // default factory is null.
        socketFactory.getClass();
        this.socketFactory = socketFactory;
    }
}
