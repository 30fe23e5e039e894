package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Stand-ins for kotlinx.coroutines under the names the repository uses; each hands on to the real one.

/** CoroutineScope. */
typealias WorkScope = CoroutineScope

/** launch(block = ...). */
fun CoroutineScope.startJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** withContext(context, block). */
suspend fun <T> runOn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T = withContext(dispatcher, block)

/** Dispatchers.IO. */
object BlockingDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}

/** MutableStateFlow(value). */
fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/** StateFlowImpl.updateState(expected, new): no expected value (null) sets it unconditionally. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, new: T): Boolean {
    @Suppress("UNCHECKED_CAST")
    if (expected == null) value = new else return compareAndSet(expected as T, new)
    return true
}

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); no overflow given, SUSPEND. */
fun eventStreamOf(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow?): MutableSharedFlow<Any?> =
    MutableSharedFlow(replay, extraBufferCapacity, overflow ?: BufferOverflow.SUSPEND)
