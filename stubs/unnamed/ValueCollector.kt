package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for kotlinx.coroutines' FlowCollector as the compiled code calls it (emit with the caller's continuation). */
interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}
