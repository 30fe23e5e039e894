package unnamed

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.Closeable
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

// Stand-ins for OkHttp's call machinery as AttachmentLoader inlines RealCall.execute(), and the Kotlin
// helpers it calls; the call itself is made by the real OkHttp.

/** okhttp3.Request.Builder. */
class RequestBuilder(@Suppress("UNUSED_PARAMETER") tag: Byte) {
    @JvmField val real = Request.Builder()

    fun url(url: Any): RequestBuilder = apply { if (url is HttpUrl) real.url(url) else real.url(url.toString()) }

    fun header(name: String, value: String): RequestBuilder = apply { real.header(name, value) }
}

/** okhttp3.internal.connection.RealCall over the client settings [client]: made by a real OkHttpClient
 *  built from those settings (one per settings object). */
class HttpCall(@JvmField val client: HttpClient, @JvmField val request: HttpRequest) {
    @JvmField val executed = AtomicBoolean()
    @JvmField val timeout = CallTimeout()
    @JvmField var callStackTrace: Any? = null
    private val real = realClient(client).newCall(request.real)

    /** The response, through the client's interceptors and the network. */
    fun responseWithInterceptors(): HttpResponse = HttpResponse(real.execute())

    /** RealCall's AsyncTimeout (the real call times itself). */
    class CallTimeout { fun enter() {} }

    companion object {
        private val clients = WeakHashMap<HttpClient, OkHttpClient>()

        @JvmStatic fun realClient(settings: HttpClient): OkHttpClient = synchronized(clients) {
            clients.getOrPut(settings) { HttpClient(settings) }
        }
    }
}

/** kotlin.io.closeFinally: closes, keeping [cause] as the failure. */
object Closeables {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** Intrinsics.stringPlus. */
object TextJoin { @JvmStatic fun plus(text: String?, other: Any?): String = text + other }
