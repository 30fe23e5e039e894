package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.sync.Mutex

// Stand-ins for androidx.datastore.core's DataStoreImpl internals as TaskContinuation and
// ListenerDispatchContinuation reach them (the app's stores use the real DataStore; no job runs through
// these), and the coroutine calls those files make with an explicit continuation.

/** DataStoreImpl: its in-memory state, first-read task and version counter. */
class PersistentStore {
    @JvmField val initializer = RunOnce()
    @JvmField val cache = StateCache()
    private val coordinator = StoreCoordinator()

    fun coordinator() = coordinator
    fun counter() = coordinator

    /** readAndInitOrPropagateAndThrowFailure: waits for the first read. */
    fun initialize(cont: Continuation<*>): Any? = CoroutineHelpers.call(cont) { initializer.task.await() }

    /** readDataAndUpdateCache: this store keeps its state in memory only. */
    fun readState(requireLock: Boolean, cont: Continuation<*>): Any? = cache.currentState()

    /** readDataOrHandleCorruption. */
    suspend fun snapshot(requireLock: Boolean): Snapshot =
        cache.currentState() as? Snapshot ?: Snapshot(0, coordinator.current(), null)
}

/** DataStoreImpl under another name. */
typealias Owner = PersistentStore

/** RunOnce: the store's one-time initialisation. */
class RunOnce { @JvmField val task: PendingTask = CompletableDeferred() }

/** kotlinx.coroutines.CompletableDeferred. */
typealias PendingTask = CompletableDeferred<Unit>

/** Deferred.await with the caller's continuation. */
fun PendingTask.await(cont: Continuation<*>): Any? = CoroutineHelpers.call(cont) { await() }

/** DataStoreInMemoryCache. */
class StateCache {
    @JvmField var state: StoreState = StoreState(-1)
    fun currentState() = state
}

/** InterProcessCoordinator: update notifications and the data version. */
class StoreCoordinator {
    @JvmField val updates = MutableSharedFlow<Unit>()
    @JvmField var version = 0
    fun current() = version
}

/** State<T> (UnInitialized when only this). */
open class StoreState(@JvmField val version: Int)

/** Final<T>: the store is closed. */
class FinalState(@JvmField val error: Throwable) : StoreState(Int.MAX_VALUE)

/** ReadException<T>(readException, version). */
class ReadFailure(@JvmField val error: Throwable, version: Int) : StoreState(version)

/** Data<T>(value, hashCode, version), in the order the file passes them. */
class Snapshot(@JvmField val hash: Int, version: Int, @JvmField val value: Any?) : StoreState(version)

/** incrementCollector's collect block: re-reads on each update, which the in-memory store needn't do. */
class TaggedCollector(private val store: PersistentStore, @Suppress("UNUSED_PARAMETER") tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Flow.buffer (capacity -1 = conflate). */
object FlowOperators {
    @JvmStatic fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}

/** Flow.collect with the caller's continuation. */
fun <T> Flow<T>.runSuspend(collector: FlowCollector<T>, cont: Continuation<*>): Any? =
    CoroutineHelpers.call(cont) { collect(collector) }

/** InitDataStore's InitializerApi handed to the init tasks. */
class ListenerScope(@JvmField val mutex: Mutex, @JvmField val done: FlagRef, @JvmField val result: ValueRef, @JvmField val owner: Owner)

/** kotlin.jvm.internal.Ref.BooleanRef. */
class FlagRef { @JvmField var value = false }

/** kotlin.jvm.internal.Ref.ObjectRef. */
class ValueRef { @JvmField var value: Any? = null }

/** kotlinx.coroutines.sync.Mutex(). */
fun SuspendMutex() = Mutex()

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object CoroutineMarkers { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }

/** kotlin.ResultKt under another name. */
typealias Results = ResultHelper
