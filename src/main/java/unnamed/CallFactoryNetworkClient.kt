/*
 * Adapts an OkHttp call factory to Coil's network request and response types, with equality and
 * hashing that depend only on the wrapped factory. The static execute converts the request,
 * enqueues the call, suspends until the callback resumes the coroutine, then passes the converted
 * response to the handler.
 */
package unnamed

import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call.Factory as HttpClient
import okhttp3.Response as HttpResponse

class CallFactoryNetworkClient(
    val callFactory: HttpClient,
) {

    override fun equals(other: Any?): Boolean {
        if (other is CallFactoryNetworkClient) {
            if (callFactory == other.callFactory) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = callFactory.hashCode()

    override fun toString(): String = "CallFactoryNetworkClient(callFactory=$callFactory)"

    companion object {
        /** Sends [request] through [callFactory], hands the response to [handler] and closes it afterwards. */
        @JvmStatic
        suspend fun execute(callFactory: HttpClient, request: NetworkRequest, handler: ResponseHandler): Any? {
            val block: suspend (NetworkResponse) -> Any? = handler
            val httpRequest = toHttpRequest(request)
            val call = HttpCall(callFactory, httpRequest)
            val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
                val callback = CallCallback(call, continuation, 4)
                call.enqueue(callback)
                // Registered after enqueue so that the same callback is also notified if the
                // waiting coroutine is cancelled.
                continuation.invokeOnCancellation(callback)
            }
            // use closes the response even when the handler throws, so the handler must not keep
            // the body for later.
            return response.use { block(toNetworkResponse(it)) }
        }
    }
}
