package unnamed

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

// Stand-ins for OkHttp, Retrofit and its kotlinx-serialization converter under the names the
// repository uses; each hands on to the real library.

/** okhttp3.OkHttpClient.Builder: the first commit's HttpClient.java has its shape. */
typealias ClientBuilder = HttpClient

/** okhttp3.OkHttpClient(builder): the real client made from the builder's settings. */
fun HttpClient(builder: ClientBuilder): OkHttpClient = OkHttpClient.Builder().apply {
    connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
    readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
    writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
    builder.interceptors.forEach { addInterceptor(it as Interceptor) }
    builder.networkInterceptors.forEach { addNetworkInterceptor(it as Interceptor) }
}.build()

/** OkHttp's checkDuration("timeout", n, SECONDS): the timeout in milliseconds. */
fun secondsToTimeout(seconds: Long): Int = TimeUnit.SECONDS.toMillis(seconds).toInt()

/** MediaType.get(String). */
fun parseContentType(type: String): MediaType = type.toMediaType()

/** okhttp3.HttpUrl.Builder: parse throws IllegalArgumentException for text that is no web address. */
class UrlBuilder {
    private var parsed: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String) {
        parsed = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun build(): HttpUrl = parsed!!
}

/** HttpUrl's whole address as text. */
val HttpUrl.url: String get() = toString()

/** retrofit2.Retrofit.Builder: items are the converter factories. */
class Holder(@Suppress("UNUSED_PARAMETER") tag: Int) {
    private var baseUrl: HttpUrl? = null
    @JvmField var callFactory: Any? = null
    @JvmField var items: MutableList<Any?>? = ArrayList()

    fun baseUrl(url: HttpUrl) { baseUrl = url }

    fun build(): Retrofit = Retrofit.Builder().baseUrl(baseUrl!!).callFactory(callFactory as okhttp3.Call.Factory).apply {
        items?.forEach { addConverterFactory(it as Converter.Factory) }
    }.build()
}

/** The converter's Serializer.FromString(format). */
class JsonBodyAdapter(@JvmField val format: JsonFormat, @Suppress("UNUSED_PARAMETER") tag: Int)

/** The converter's Factory(contentType, serializer), as made by Json.asConverterFactory. */
class ConverterFactory(contentType: MediaType, adapter: JsonBodyAdapter) :
    Converter.Factory() {
    private val real = (adapter.format.json as Json).asConverterFactory(contentType)

    override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        real.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(type: java.lang.reflect.Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
        real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
