package unnamed

import com.norvorix.support.SupportApp
import okhttp3.Call

/** The image loader's network client lambdas (R8-merged, bound to a value): tag 25 gives the app's
 *  OkHttp client (SupportApp's repository's), tag 5 Coil's NetworkClient over the call factory the
 *  bound lambda gives (callFactory().asNetworkClient()). */
class BoundLambda(private val bound: Any?, private val tag: Byte) : ZeroArgAction {
    override fun invoke(): Any? = when (tag.toInt()) {
        25 -> (bound as SupportApp).container.api.httpClient
        else -> CallFactoryClient((bound as ZeroArgAction).invoke() as Call.Factory)
    }
}
