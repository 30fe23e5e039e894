package unnamed

import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Protocol
import java.util.TimeZone

// Stand-ins for OkHttp's internals under the names HttpClient.java, HttpStreamCodec.java, Task.java,
// HttpException.java and HttpMethods.java use. No request runs through them: the repository's
// calls go through the real OkHttpClient.

/** okhttp3.Dispatcher: its book of running synchronous calls (the real call keeps its own). */
class CallDispatcher(@Suppress("UNUSED_PARAMETER") tag: Byte) {
    @JvmField val runningSyncCalls = java.util.ArrayDeque<Any?>()

    companion object {
        /** Dispatcher.finished(call): the call leaves the book. */
        @JvmStatic fun finish(dispatcher: CallDispatcher, async: Any?, call: HttpCall, idle: Any?, mask: Int) {
            synchronized(dispatcher) { dispatcher.runningSyncCalls.remove(call) }
        }
    }
}

/** okhttp3.internal.connection.RouteDatabase. */
class RouteRegistry

/** OkHttpClient.Companion's defaults: the real connection specs and protocols. */
object ClientDefaults {
    @JvmField val DEFAULT_CONNECTION_SPECS: List<ConnectionSpec> = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
    @JvmField val DEFAULT_PROTOCOLS: List<Protocol> = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
}

/** okhttp3.CertificatePinner: DEFAULT holds the real default pinner (no pins). */
class CertificatePinning(@JvmField val pinner: CertificatePinner) {
    companion object { @JvmField val DEFAULT = CertificatePinning(CertificatePinner.DEFAULT) }
}

/** okhttp3.internal.Util's UTC time zone. */
object HttpUtils { @JvmField val UTC: TimeZone = TimeZone.getTimeZone("GMT") }

/** okhttp3.internal.platform.Platform (Platform.get()). */
object PlatformSupport {
    @JvmField val current = this

    /** getStackTraceForCloseable: none kept (OkHttp keeps one only while its leak logging is on). */
    fun closeableTrace(): Any? = null
}

/** java.net.Proxy (HttpClient.proxy; null means none); (Typeface, 7): compose-ui's AndroidTypeface. */
class TaggedValue() {
    @JvmField var value: Any? = null

    constructor(value: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte) : this() { this.value = value }
}

/** okhttp3.Request. */
class HttpRequest(@JvmField val real: okhttp3.Request) {
    constructor(builder: RequestBuilder) : this(builder.real.build())
}

/** okhttp3.Headers. */
class HttpHeaders

/** okio.Sink: a request body being written. */
interface RequestBodySink : okio.Sink

/** okio.Source: a response body being read. */
interface ResponseBodySource : okio.Source

/** okhttp3.Connection. */
interface HttpConnection : okhttp3.Connection

/** okhttp3.Response.Builder. */
open class ResponseBuilder : okhttp3.Response.Builder()

/** okhttp3.Response with its code and message (and the real response, when one came), and
 *  retrofit2.Response's raw response (itself). */
open class HttpResponse @JvmOverloads constructor(
    @JvmField val code: Int, @JvmField val message: String, private val real: okhttp3.Response? = null,
) : java.io.Closeable {
    constructor(real: okhttp3.Response) : this(real.code, real.message, real)

    @JvmField val raw: HttpResponse = this
    @JvmField val successful = code in 200..299
    @JvmField val body: okhttp3.ResponseBody? = real?.body

    override fun close() { real?.close() }
}

/** okhttp3.internal.concurrent.TaskQueue. */
class WorkQueue

/** An HTTP method token. */
class HttpMethod(@JvmField val name: String?)

/** HTTP method names. */
object HttpConstants { const val POST = "POST" }
