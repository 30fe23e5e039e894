package unnamed

import coil3.network.NetworkClient
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Stand-ins for Coil 3's OkHttp network client internals (coil-network-okhttp) under the names
// CallFactoryNetworkClient uses; each hands on to OkHttp and coil-network-core.

/** The block a network request's response is handed to. */
typealias ResponseHandler = suspend (NetworkResponse) -> Any?

/** NetworkRequest.toRequest(): url, method, body and headers as an OkHttp request. */
suspend fun toHttpRequest(request: NetworkRequest): Request {
    val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readByteString().toRequestBody() }
    return Request.Builder().url(request.url).method(request.method, body)
        .headers(Headers.Builder().apply { request.headers.asMap().forEach { (k, vs) -> vs.forEach { add(k, it) } } }.build()).build()
}

/** Call.Factory.newCall(request). */
fun HttpCall(callFactory: Call.Factory, request: Request): Call = callFactory.newCall(request)

/** The OkHttp callback that resumes the coroutine (ContinuationCallback); as the cancellation handler
 *  it cancels the call. */
class CallCallback(private val call: Call, private val continuation: CancellableContinuation<Response>,
    @Suppress("UNUSED_PARAMETER") tag: Int) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response)
    override fun onFailure(call: Call, e: IOException) { if (!call.isCanceled()) continuation.resumeWithException(e) }
    override fun invoke(cause: Throwable?) = try { call.cancel() } catch (_: Throwable) {}
}

/** Response.toNetworkResponse(): status, times, headers and body for Coil. */
fun toNetworkResponse(response: Response) = NetworkResponse(
    response.code, response.sentRequestAtMillis, response.receivedResponseAtMillis,
    NetworkHeaders.Builder().apply { response.headers.forEach { (k, v) -> add(k, v) } }.build(),
    response.body?.source()?.let { NetworkResponseBody(it) }, response,
)

/** Call.Factory.asNetworkClient(): Coil's NetworkClient over CallFactoryNetworkClient. */
class CallFactoryClient(private val callFactory: Call.Factory) : NetworkClient {
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> executeRequest(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T =
        CallFactoryNetworkClient.execute(callFactory, request, block) as T
}
