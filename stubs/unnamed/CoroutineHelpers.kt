package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Stand-in for kotlinx.coroutines' Flow.first and withContext as the compiled code calls them: with
 * the caller's continuation, returning COROUTINE_SUSPENDED or the result.
 */
object CoroutineHelpers {
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = call(continuation) { flow.first() }

    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.withContext(context, block) }

    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
