package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import kotlin.math.exp
import kotlin.math.ln
import kotlin.reflect.KClass

// Stand-ins for the library classes that TaggedHolder (an R8 merge of library internals no job runs
// through) reaches: the plainest forms that compile. TaggedHolder imports the ones whose names other
// files use for other things under an alias.

/** The interfaces TaggedHolder implements. lifecycle's ViewModelProvider.Factory: */
interface ViewModelFactory { fun create(c: Class<*>, vp: CreationExtras): ViewModel? }

/** OkHttp's ExchangeFinder (find(), routePlanner). */
interface ExchangeFinder {
    fun execute(): PooledConnection?
    val call: Exchange
}

/** A resolver answering with an Optional. */
interface OptionalResolver { fun getOptional(o: Any?): Any? }

/** A flow that hands collection on to another (kotlinx.coroutines SubscribedSharedFlow). */
interface ValueStore {
    fun delegateCollect(rs: Invokable, sw: BaseSuspendLambda): Any?
    fun getCollector(): Emitter
}

/** An unidentified registry (no members called). */
interface Registry

/** kotlinx.coroutines.flow.Flow: collect(collector) with the caller's continuation. */
interface Emitter { fun runSuspend(po: FlowSink, m: ContinuationHandle): Any? }

/** kotlinx.coroutines.flow.FlowCollector. */
interface FlowSink : kotlinx.coroutines.flow.FlowCollector<Any?>

/** animation-core FloatDecayAnimationSpec. */
interface Scope {
    fun getDuration(f: Float): Long
    fun step(f: Float, f1: Float): Float
    fun getPosition(f: Float, l: Long): Float
    fun getDistanceAt(f: Float, f1: Float, l: Long): Float
    fun getStartVelocity(): Float
}

/** profileinstaller ProfileInstaller.DiagnosticsCallback (onResultReceived). */
interface DiagnosticsCallback { fun setInstallResult(i: Int, o: Any?) }

// Tag containers.

/** An unidentified container (tag 9). */
class Snapshot2

/** androidx.collection.LongSparseArray. */
class LongSparseMap(capacity: Int = 10) : androidx.collection.LongSparseArray<Any?>(capacity)

/** compose-runtime's retained-values store: entered once into a composition. */
class ManagedValues {
    @JvmField var disposed = false
    @JvmField var entered = false
    fun enter() {}
}

/** compose-runtime's throwIllegalStateException (ComposeErrors) and checkPrecondition (Checks). */
object ComposeErrors { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }

object Checks { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }

/** androidx.collection.MutableLongList with its backing array and size. */
class MutableLongList(capacity: Int = 16) {
    @JvmField var content = LongArray(capacity)
    @JvmField var size = 0
}

/** kotlin.collections.copyInto for LongArrays. */
object ArrayCopies {
    @JvmStatic fun copyInto(src: LongArray, dst: LongArray, dstOffset: Int, start: Int, end: Int) {
        src.copyInto(dst, dstOffset, start, end)
    }
}

// Fling physics (foundation's FlingCalculator and AndroidFlingSpline).

/** ViewConfiguration.getScrollFriction(). */
object Constants { const val FRICTION = 0.015f }

/** FlingCalculator's DecelerationRate. */
object Physics { @JvmField val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat() }

/** foundation's FlingCalculator. */
class Spline(@JvmField val friction: Float, density: Density) {
    @JvmField val physicalCoefficient = 9.80665f * 39.37f * density.density * 160f * 0.84f

    fun splineDeceleration(velocity: Float): Double = ln(0.35 * Math.abs(velocity) / (friction * physicalCoefficient))

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val rate = Physics.DECELERATION_RATE.toDouble()
        val distance = friction * physicalCoefficient * exp(rate / (rate - 1.0) * l)
        return FlingInfo(velocity, distance.toFloat(), (1000.0 * exp(l / (rate - 1.0))).toLong())
    }

    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)
}

/** AndroidFlingSpline.flingPosition: the fling's travelled share and speed at a time share (a cubic ease-out). */
object FlingSpline {
    @JvmStatic fun position(time: Float): FlingResult {
        val rest = 1f - time.coerceIn(0f, 1f)
        return FlingResult(1f - rest * rest * rest, 3f * rest * rest)
    }

    class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
}

// androidx.core's SoftwareKeyboardControllerCompat.

/** SoftwareKeyboardControllerCompat.Impl30. */
class ViewWrapper(@JvmField var view: View?, @Suppress("UNUSED_PARAMETER") tag: Int)

/** The show-IME runnable of Impl20.show. */
class TaggedRunnable(private val view: View, @Suppress("UNUSED_PARAMETER") tag: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}

// OkHttp's route planning (RoutePlanner).

/** RoutePlanner: plans of the call, tried in turn. */
abstract class Exchange {
    @JvmField val deferredPlans = ArrayDeque<Plan>()
    abstract val call: CallState
    abstract fun plan(): Plan
    abstract fun hasNext(failedConnection: PooledConnection?): Boolean

    class CallState(@JvmField val canceled: Boolean)
}

/** RoutePlanner.Plan. */
interface Plan {
    fun isReady(): Boolean
    fun connectTcp(): ConnectResult
    fun connectTlsEtc(): ConnectResult
    fun handleSuccess(): PooledConnection
}

/** RoutePlanner.ConnectResult. */
class ConnectResult(@JvmField val nextAttempt: Plan?, @JvmField val failure: Throwable?)

/** RealConnection. */
class PooledConnection

/** A failure not worth another route. */
class NonRetryableException(message: String) : IOException(message)

/** Throw helpers of OkHttp, Tink and Kotlin (Result.throwOnFailure). */
object Failures {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultHelper.throwOnFailure(result)
    @JvmStatic fun io(message: String): Nothing = throw IOException(message)
    @JvmStatic fun security(message: String): Nothing = throw GeneralSecurityException(message)
}

/** kotlin.ExceptionsKt under another name. */
typealias ThrowableUtils = ExceptionUtil

// Flow delegation.

/** A collector block wrapped for the delegate flow. */
class Invocation(private val block: Invokable, @JvmField val extra: Any?, @Suppress("UNUSED_PARAMETER") tag: Int) : Invokable {
    override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(p1, p2)
}

/** A request to a resolver. */
class ResolveRequest

// lifecycle's InitializerViewModelFactory.

/** kotlin.jvm JvmClassMappingKt.getKotlinClass. */

/** KClass.qualifiedName as the file calls it. */
fun KClass<*>.qualifiedName(): String? = qualifiedName

/** lifecycle's ViewModelInitializer. */
class Initializer(@JvmField val clazz: KClass<*>, @JvmField val factory: ((CreationExtras) -> Any?)?)

// Tink's PrefixMap, key templates and keysets.

/** com.google.crypto.tink.internal.PrefixMap. */
class ListFactory(@JvmField val prefixes: LongArray, @JvmField val lists: Array<List<*>?>, @JvmField val rest: List<*>) {
    companion object {
        @JvmField val EMPTY_PREFIX = Prefix.copyFrom(ByteArray(0))

        @JvmStatic fun prefixToLong(bytes: ByteArray): Long = bytes.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) }
    }
}

/** PrefixMap's entry of one five-byte prefix. */
class PrefixEntry(@JvmField val prefix: Long, @JvmField val values: List<*>)

/** PrefixMap's order of entries: by prefix. */
class TaggedComparator(@Suppress("UNUSED_PARAMETER") tag: Int) : Comparator<PrefixEntry> {
    override fun compare(a: PrefixEntry, b: PrefixEntry) = a.prefix.compareTo(b.prefix)
}

/** k -> new ArrayList(). */
class ListCreator : java.util.function.Function<Any?, Any?> { override fun apply(t: Any?): Any? = ArrayList<Any?>() }

/** A triple (type URL, value, output prefix) as Tink's ProtoParametersSerialization holds it. */
class Triplet(@JvmField val name: Any?, @JvmField val value: Any?, @JvmField val extra: Any?)

/** com.google.crypto.tink.Parameters. */
interface ConcatState

/** LegacyProtoParameters. */
class Wrapper(@JvmField val serialization: Triplet) : ConcatState

/** MutableSerializationRegistry.globalInstance(). */
object Registries {
    @JvmField val global = Registries
    @JvmField val serializers = java.util.concurrent.atomic.AtomicReference<Any?>(SerializationRegistry())
}

/** internal.SerializationRegistry. */
class SerializationRegistry {
    fun serializeParameters(parameters: ConcatState): Triplet = (parameters as Wrapper).serialization
}

/** com.google.crypto.tink.proto.KeyTemplate and its protobuf-lite builder. */
class KeysetData {
    private var typeUrl: String? = null
    private var value: Any? = null
    private var outputPrefixType: Any? = null
    fun setTypeUrl(url: String) { typeUrl = url }
    fun setValue(v: Any?) { value = v }
    fun setOutputPrefixType(type: Any?) { outputPrefixType = type }

    class Builder {
        @JvmField var instance: Any? = KeysetData()
        fun copyOnWrite() {}
        fun build(): Any? = instance
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

/** com.google.protobuf.ByteString. */
class ByteStringValue

/** com.google.crypto.tink.proto.OutputPrefixType. */
class PrefixVariant

/** KeysetHandle: its keyset proto. */
abstract class KeySet { abstract fun keysetProto(): KeysetMessage }

/** GeneratedMessageLite (dynamicMethod(NEW_BUILDER) = dynamicCall(5)). */
abstract class KeysetMessage { abstract fun dynamicCall(method: Int): Any? }

/** GeneratedMessageLite.Builder. */
abstract class MessageBuilder { abstract fun mergeFrom(message: Any?): MessageBuilder }

/** com.google.crypto.tink.proto.Keyset.Builder. */
abstract class KeysetBuilder : MessageBuilder()

/** com.google.crypto.tink.subtle.Random. */
object RandomBytes { @JvmStatic fun generate(n: Int): ByteArray = com.google.crypto.tink.subtle.Random.randBytes(n) }

// Unidentified store (removeEntry).

/** A store of records by name. */
class EntryStore { @JvmField val records = Records() }

class Records : HashMap<String, Any?>() { fun find(key: String): Any? = get(key) }

/** A record with the holder of its value. */
class StoreEntry(@JvmField val holder: MutableCollection<Any?>) { @JvmField var removed = false }

// Compose UI pointer input (PointerInputChangeEventProducer).

/** PointerInputEvent. */
class PointerInputEvent(@JvmField val changes: ArrayList<PointerSample>)

/** PointerInputEventData. */
class PointerSample(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val screenPosition: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val panDelta: Long, @JvmField val zoomFactor: Float,
)

/** PointerInputChangeEventProducer.PointerInputData. */
class PointerInputData(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)

/** PointerInputChange. */
class PointerInputChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean, @JvmField val type: Int, @JvmField val historical: Any?, @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long, @JvmField val panOffset: Long, @JvmField val zoom: Float,
)

/** PositionCalculator. */
interface PositionCalculator { fun screenToLocal(position: Long): Long }

/** InternalPointerEvent. */
class MergeResult(@JvmField val changes: LongSparseMap, @JvmField val event: PointerInputEvent)

// compose-runtime's snapshotFlow manager.

/** A key of the flows a manager watches. */
class ChannelKey

/** The manager: the observer of one flow's reads and the watch around them. */
open class SnapshotFlowManager {
    open fun observerFor(key: ChannelKey): Any? = null
    open fun startWatching(key: ChannelKey) {}
    open fun stopWatching() {}
}

/** The manager of one flow: its watched objects, one in single or several in channels. */
class SingleFlowManager : SnapshotFlowManager() {
    @JvmField var channel: ChannelKey? = null
    @JvmField var channels: ScatterSet? = null
    @JvmField var single: Any? = null
    fun reset() { channel = null; channels = null; single = null }
}

/** androidx.collection.ScatterSet's slots and their metadata bytes. */
class ScatterSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

/** The manager of several flows. */
class ManagerBuilder : SnapshotFlowManager() {
    @JvmField val subscriptions = ArrayList<FlowSubscription>()
    fun activate() {}
}

/** A watched object with its flow's key. */
class FlowSubscription(@JvmField val value: Any?, @JvmField val key: ChannelKey)

/** Snapshot.current / withoutReadObservation's enter and leave, over the one global snapshot. */
object Snapshots {
    @JvmStatic fun current(): SnapshotHandle? = unnamed.snapshots.Runtime.takeSnapshot()
    @JvmStatic fun open(snapshot: SnapshotHandle?): SnapshotHandle? = snapshot
    @JvmStatic fun restore(snapshot: SnapshotHandle?, entered: SnapshotHandle?, observer: Any?) {}
}

/** Snapshot.restoreCurrent. */
object StateSnapshot { @JvmStatic fun restoreCurrent(snapshot: Any?) {} }

// foundation lazy layouts.

/** LazyGridState as the prefetch reads it. */
abstract class Reader {
    @JvmField var frozen = false
    @JvmField var frozenTree: Tree? = null
    abstract val treeState: androidx.compose.runtime.State<Any?>
    abstract val itemFactory: ItemFactory

    interface ItemFactory { fun create(index: Int, constraints: Long, isHighPriority: Boolean, onPremeasured: Grendel): Any? }

    companion object { @JvmField val placeholder: Any? = null }
}

/** LazyGridMeasureResult: per line, the items to prefetch and their constraints. */
class Tree(@JvmField val spans: (Int) -> List<*>) {
    /** The orientation that picks the packed half of a size (ContinuationBody case 2); grids here are vertical. */
    @JvmField val orientation = androidx.compose.foundation.gestures.Orientation.Vertical
}

/** kotlin.jvm.internal.Ref.IntRef. */
class Cursor2 { @JvmField var count = 0 }

/** The prefetch's onItemPremeasured callback (the shape of ContinuationBody case 2). */
class Grendel(@JvmField val oldSizes: ArrayList<Any?>?, @JvmField val cursor: Cursor2, @JvmField val sizes: List<*>,
              @JvmField val line: Int, @JvmField val tree: Tree)

/** A lazy layout item provider. */
abstract class LazyItemProvider {
    abstract val content: androidx.compose.runtime.State<Any?>
    abstract val factory: EntryFactory
    abstract val key: Any?

    interface EntryFactory { fun create(index: Int, data: Any?, key: Any?, content: StateProducer): ResolvedEntry }
}

/** A lazy item's content. */
class ItemContent(@JvmField val data: Any?)

/** A lazy item's content lambda. */
class StateProducer(@JvmField val index: Int, @JvmField val content: ItemContent)

/** A lazy layout item entry. */
class ResolvedEntry

/** kotlin.Pair of a line's item index and constraints. */
typealias ValuePair = Pair<Any?, Any?>
