/*
 * Wraps one untyped value g whose meaning depends on the tag byte f, and implements many
 * interfaces by casting g to the type each method expects. Constructors build or choose g from a
 * tag, a density, a view or a long array; a method called on a holder whose g is of another type
 * throws ClassCastException. Groups of methods share a type: the fling methods read a Spline,
 * addPrimitive fills the Prefix-keyed HashMap that build reads, mergeEntries keeps pointer state
 * in a LongSparseMap across calls, and runAndWatch may replace g with a promoted manager. The
 * companion builds holders from lazy item state, keysets and random bytes.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.IntRect as RectValue
import androidx.lifecycle.ViewModel as StoredModel
import androidx.lifecycle.viewmodel.CreationExtras as CreationArgs
import unnamed.DiagnosticsCallback as Sink
import unnamed.ExchangeFinder as Dispatcher
import unnamed.FlowSubscription as Subscription
import unnamed.LazyItemProvider as StateHolder
import unnamed.MutableLongList as Table
import unnamed.OptionalResolver as Resolver
import unnamed.PointerInputChange as Event
import unnamed.PointerInputData as Slot
import unnamed.PointerInputEvent as Timeline
import unnamed.PositionCalculator as Updater
import unnamed.SingleFlowManager as ManagerNode
import unnamed.SnapshotFlowManager as Manager
import unnamed.snapshots.Runtime
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.exp

/**
 * Держатель значения [g], поведение которого выбирается тегом [f].
 */
open class TaggedHolder(
    value: Any?,
    tag: Byte
) : ViewModelFactory, Dispatcher, Resolver, ValueStore, Registry, Emitter, Scope, Sink {

    /**
     * Tag fixed at construction; toString reads it, and every other method relies on g already
     * holding the type it casts to.
     */
    @JvmField
    val f: Byte = tag

    /**
     * Mutable because the secondary constructors assign it after the primary constructor runs, and
     * runAndWatch swaps it for a promoted manager.
     */
    @JvmField
    var g: Any? = value

    /**
     * Builds a default g for the tag; any tag not listed below gets a ManagedValues that is
     * entered into composition once.
     */
    constructor(tag: Byte) : this(null, tag) {
        when (tag.toInt()) {
            8 -> {
                g = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            9 -> g = Snapshot2()
            13 -> g = LongSparseMap()
            15 -> g = HashMap<Any?, Any?>()
            19 -> g = LinkedHashSet<Any?>()
            22 -> g = Region()
            // Tag 25 keeps the null value set by the primary constructor.
            25 -> {
            }
            else -> {
                // A store that is not disposed is entered and then marked entered; one already
                // marked entered fails before enter is called again.
                val values = ManagedValues()
                g = values
                if (!values.disposed) {
                    if (values.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    values.enter()
                    values.entered = true
                }
            }
        }
    }

    /**
     * Tag 29 holds a Spline built from the density and a friction constant; getDuration, step,
     * getPosition and getDistanceAt all cast g to it.
     */
    constructor(density: ScreenDensity) : this(Spline(Constants.FRICTION, density), 29)

    /**
     * Tag 28 holds a wrapper chosen by platform level: from API R (30) on a ViewWrapper tagged 27
     * with its view set, below that a nested TaggedHolder tagged 27 holding the view.
     */
    constructor(view: View) : this(null, 28) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wrapper = ViewWrapper(view, 27)
            wrapper.view = view
            g = wrapper
        } else {
            g = TaggedHolder(view, 27)
        }
    }

    /**
     * Tag 26 stores a Table filled with a copy of values, or an empty Table when values is null.
     */
    constructor(values: LongArray?) : this(null, 26) {
        val table: Table
        if (values != null) {
            // Copying first means later writes to the caller's array do not reach the table.
            val copy = Arrays.copyOf(values, values.size)
            table = Table(copy.size)
            // Values are inserted at start, the table's current size, so they land after any
            // existing elements.
            val start = table.size
            if (start < 0) {
                Errors.outOfRange("")
            }
            if (copy.size != 0) {
                // Example: inserting 4 values at start 0 into content of length 2 needs 4 slots; 2
                // * 3 / 2 is 3, so content grows to max(4, 3) = 4.
                val needed = copy.size + start
                var content = table.content
                if (content.size < needed) {
                    // Запас растёт в полтора раза
                    content = Arrays.copyOf(content, Math.max(needed, content.size * 3 / 2))
                    table.content = content
                }
                val end = table.size
                // When the insertion point is not the end, elements from start up to end first
                // move right by copy.size to make room.
                if (start != end) {
                    ArrayCopies.copyInto(content, content, copy.size + start, start, end)
                }
                ArrayCopies.copyInto(copy, content, start, 0, copy.size)
                table.size += copy.size
            }
        } else {
            table = Table()
        }
        g = table
    }

    /**
     * Needs g to be the Region of tag 22; the rect's edges are passed in left, top, right, bottom
     * order.
     */
    fun setRegion(rect: RectValue) {
        (g as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Делает запрос на фокусировку на текущем представлении
     */
    fun requestViewFocus() {
        (g as View?)?.let { view ->
            val newFocusedView = if (view.isInEditMode || view.onCheckIsTextEditor())
                // A view in edit mode or one that edits text requests focus itself and is used
                // directly; otherwise whatever already has focus in its root view is taken.
                view.apply { requestFocus() }
            else view.rootView.findFocus()

            // With nothing focused, the root's content view is the fallback; the runnable is
            // posted only when the chosen view's window has focus.
            val focusedView = newFocusedView ?: view.rootView.findViewById<View>(android.R.id.content)
            if (focusedView != null && focusedView.hasWindowFocus())
                focusedView.post(TaggedRunnable(focusedView, 10))
        }
    }

    /**
     * sourceCenter packs two Float bit patterns: the high 32 bits are x and the low 32 bits are y.
     */
    fun showMagnifier(sourceCenter: Long, l1: Long, f: Float) {
        (g as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 4294967295L).toInt())
        )
    }

    /**
     * Collects by handing a CheckedCollector that wraps sink to the Invokable in g. Label 0 starts
     * the call and label 1 resumes it after a suspension; both paths release the collector's
     * intercepted continuation before returning unit, and also when the call throws.
     */
    override fun runSuspend(sink: FlowSink, completion: ContinuationHandle): Any? {
        val continuation: CollectContinuation
        // A continuation of this kind whose label has the sign bit set is being resumed: the bit
        // is cleared and the same object reused, otherwise a fresh one wraps completion.
        if (completion is CollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = CollectContinuation(this, completion)
        }
        val result = continuation.result
        val label = continuation.label
        val unit = UnitValue.INSTANCE
        val collector: ContinuationBase
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = continuation.collector
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                collector.releaseIntercepted()
                throw e
            }
        } else {
            Results.throwOnFailure(result)
            val checked = CheckedCollector(sink, continuation.context)
            val outcome = try {
                // Collector and label 1 are stored before invoking, so a later resume at label 1
                // finds the collector it must release.
                continuation.collector = checked
                continuation.label = 1
                (g as Invokable).invoke(checked, continuation)
            } catch (e: Throwable) {
                checked.releaseIntercepted()
                throw e
            }
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            // On suspension the collector stays unreleased; the label 1 branch releases it when
            // the call resumes.
            if (outcome === suspended) {
                return suspended
            }
            collector = checked
        }
        collector.releaseIntercepted()
        return unit
    }

    /**
     * Plans and connects until a plan succeeds, the call is canceled or no plan is left. A plan
     * that is not ready connects TCP and then, only when TCP neither failed nor proposed another
     * attempt, TLS and the rest; a proposed next attempt goes to the front of deferredPlans and is
     * tried on the next pass.
     */
    override fun execute(): PooledConnection? {
        // The first IOException is kept and later ones are attached to it as suppressed, so the
        // thrown exception carries every failed attempt.
        var exception: IOException? = null
        while (!(g as Exchange).call.canceled) {
            try {
                val attempt = (g as Exchange).plan()
                if (!attempt.isReady()) {
                    var result = attempt.connectTcp()
                    if (result.nextAttempt == null && result.failure == null) {
                        result = attempt.connectTlsEtc()
                    }
                    val nextAttempt = result.nextAttempt
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextAttempt != null) {
                        (g as Exchange).deferredPlans.addFirst(nextAttempt)
                        continue
                    }
                }
                return attempt.handleSuccess()
            } catch (e: IOException) {
                if (exception == null) {
                    exception = e
                } else {
                    ThrowableUtils.addSuppressed(exception, e)
                }
                // A NonRetryableException, or no further plan, ends the loop by throwing the
                // accumulated exception rather than the latest one.
                if (e is NonRetryableException) {
                    throw exception
                }
                if (!(g as Exchange).hasNext(null)) {
                    throw exception
                }
            }
        }
        // Reached only when the call is canceled before a plan succeeds.
        Failures.io("Canceled")
        return null
    }

    /**
     * Wraps block in an Invocation of kind 1 and delegates collection to the ValueStore in g.
     */
    override fun delegateCollect(
        block: Invokable,
        continuation: BaseSuspendLambda
    ): Any? = (g as ValueStore).delegateCollect(Invocation(block, null, 1), continuation)

    override val call: Exchange get() = g as Exchange

    /**
     * Nanoseconds: exp of the deceleration divided by (DECELERATION_RATE - 1), times 1000,
     * truncated to a long and then multiplied by 1 000 000, so the result is always a multiple of
     * 1 000 000.
     */
    override fun getDuration(velocity: Float): Long {
        val spline = g as Spline
        return (exp(spline.splineDeceleration(velocity) / (Physics.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getStartVelocity(): Float = 0f

    /**
     * Casts o to ResolveRequest and wraps the inner resolver's answer in an Optional that is empty
     * when that answer is null.
     */
    override fun getOptional(o: Any?): Any? {
        val request = o as ResolveRequest?
        return Optional.ofNullable((g as Resolver).getOptional(request))
    }

    /**
     * Takes the first initializer in array order whose clazz equals the key for modelClass. When
     * none matches, its factory is null or the factory returns null, it raises illegalArgument
     * naming the class.
     */
    override fun create(modelClass: Class<*>, extras: CreationArgs): StoredModel? {
        val key = ClassKeys.of(modelClass)
        val g = this.g as Array<Initializer>
        val inits = Arrays.copyOf(g, g.size)
        var found: Initializer? = null
        for (candidate in inits) {
            if (candidate.clazz == key) {
                found = candidate
                break
            }
        }
        val factory = found?.factory
        val model = if (found != null && factory != null) factory.invoke(extras) as StoredModel? else null
        if (model != null) {
            return model
        }
        Errors.illegalArgument(Strings.concat("No initializer set for given class ", key.qualifiedName()))
        return null
    }

    /**
     * End position of a fling from start; unlike getDuration, exp is taken of rate / (rate - 1)
     * times the deceleration, and the result is scaled by friction times physicalCoefficient.
     */
    override fun step(start: Float, velocity: Float): Float {
        val spline = g as Spline
        val deceleration = spline.splineDeceleration(velocity).toDouble()
        val rate = Physics.DECELERATION_RATE.toDouble()
        val coefficient = (spline.friction * spline.physicalCoefficient).toDouble()
        // Distance travelled at velocity, signed by its direction and added to start. Zero
        // velocity returns start unchanged.
        val distance = (exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(velocity) * distance + start
    }

    override fun setInstallResult(
        code: Int,
        data: Any?
    ) {
        // Codes are mapped to their constant names only for the log message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only a missing profile, an IO failure and a parse failure are logged, with data as the
        // cause. Codes not in the table, 9 included, get an empty message. The code is stored in
        // every case.
        if (code == 6
            || code == 7
            || code == 8
        ) {
            // data is cast to Throwable here, so for codes 6 to 8 it must be a Throwable or null.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (g as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Returns a velocity despite the name: the spline's velocity coefficient at the elapsed
     * fraction times distance per millisecond of duration, times 1000 for units per second, signed
     * by the initial velocity.
     */
    override fun getPosition(velocity: Float, nanos: Long): Float {
        val millis = nanos / 1000000L
        val fling = (g as Spline).flingInfo(velocity)
        val duration = fling.duration
        // Nanoseconds are truncated to whole milliseconds; a duration that is not positive uses
        // fraction 1, the end of the curve.
        val coefficient = FlingSpline.position(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0f
    }

    override fun getCollector(): Emitter = (g as ValueStore).getCollector()

    /**
     * Position at the elapsed time: start plus the signed fling distance scaled by the spline's
     * distance coefficient at the elapsed fraction of the duration.
     */
    override fun getDistanceAt(start: Float, velocity: Float, nanos: Long): Float {
        val millis = nanos / 1000000L
        val fling = (g as Spline).flingInfo(velocity)
        val duration = fling.duration
        // Example: a 500 ms fling at nanos = 250 000 000 gives 250 ms, a fraction of 0.5.
        val fraction = if (duration > 0L) millis.toFloat() / duration else 1.0f
        val distance = fling.distance
        return Math.signum(fling.initialVelocity) * distance * FlingSpline.position(fraction).distanceCoefficient + start
    }

    /**
     * Turns the map filled by addPrimitive into a ListFactory. Values under EMPTY_PREFIX form a
     * shared list; each five-byte prefix becomes a long key whose list holds its own values
     * followed by the shared ones, and the keys, sorted by TaggedComparator(6), fill the parallel
     * arrays ls and lists.
     */
    fun build(): ListFactory {
        @Suppress("UNCHECKED_CAST")
        val g = this.g as HashMap<Any?, Any?>
        val list = g[ListFactory.EMPTY_PREFIX] as List<*>?
        val list1: List<*> = if (list != null) {
            Collections.unmodifiableList(ArrayList<Any?>(list))
        } else {
            // Without any empty-prefix values the shared list is empty and each five-byte list
            // holds only its own values.
            Collections.EMPTY_LIST
        }
        val list2 = ArrayList<PrefixEntry>()
        for (entry in g.entries) {
            // Только пятибайтовые префиксы получают собственную запись
            if ((entry.key as Prefix).bytes.size == 5) {
                val a = ListFactory.prefixToLong((entry.key as Prefix).toByteArray())
                val size = (entry.value as List<*>).size
                // Capacity is the prefix's own count plus the shared count, matching the two
                // addAll calls that follow.
                val i = list1.size + size
                val list3 = ArrayList<Any?>(i)
                list3.addAll(entry.value as Collection<*>)
                list3.addAll(list1)
                val list4 = Collections.unmodifiableList(list3)
                list2.add(PrefixEntry(a, list4))
            }
        }
        list2.sortWith(TaggedComparator(6))
        val ls = LongArray(list2.size)
        val lists = arrayOfNulls<List<*>>(list2.size)
        for (i in 0 until list2.size) {
            ls[i] = list2[i].prefix
            lists[i] = list2[i].values
        }
        return ListFactory(ls, lists, list1)
    }

    /**
     * Finds the entry, marks it removed, takes it out of the records and clears the holder of what
     * was removed; an unknown key changes nothing.
     */
    fun removeEntry(key: String) {
        val store = ((g as Triplet).extra as LazyValue).value as EntryStore
        val entry = store.records.find(key) as StoreEntry?
        if (entry != null) {
            entry.removed = true
            val removed = store.records.remove(key) as StoreEntry?
            if (removed != null) {
                removed.holder.clear()
            }
        }
    }

    /**
     * Converts this object to its protobuf representation.
     */
    @Throws(GeneralSecurityException::class)
    fun toProto(): KeysetData {
        // A Wrapper already carries its serialization; any other parameters are serialized through
        // the global serialization registry.
        val g = this.g as ConcatState
        val serialized: Triplet = if (g is Wrapper) {
            g.serialization
        } else {
            (Registries.global.serializers.get() as SerializationRegistry).serializeParameters(g)
        }
        // Each setter is preceded by copyOnWrite so the builder's instance is writable when it is
        // changed.
        val builder = KeysetData.newBuilder()
        val typeUrl = serialized.name as String
        builder.copyOnWrite()
        (builder.instance as KeysetData).setTypeUrl(typeUrl)
        val value = serialized.value as ByteStringValue
        builder.copyOnWrite()
        (builder.instance as KeysetData).setValue(value)
        // The output prefix type comes from the prefix variant held in serialized.extra.
        val prefixType = Protos.toOutputMode(serialized.extra as PrefixVariant)
        builder.copyOnWrite()
        (builder.instance as KeysetData).setOutputPrefixType(prefixType)
        return builder.build() as KeysetData
    }

    /**
     * Packs width into the high 32 bits and height into the low 32; width 100 and height 50 give
     * (100 shl 32) or 50.
     */
    fun magnifierSize(): Long {
        val g = this.g as Magnifier
        return (g.width.toLong() shl 32) or (g.height.toLong() and 0xffffffffL)
    }

    /**
     * Only tag 10 gets a custom form that names the Triplet in g; every other tag uses the
     * default.
     */
    override fun toString(): String {
        return when (f.toInt()) {
            10 -> "NavControllerViewModel(provider=" + (g as Triplet) + ")"
            else -> super.toString()
        }
    }

    /**
     * Скрывает клавиатуру
     */
    fun hideKeyboard() {
        (g as View?)?.let {
            // Hides the soft keyboard for the window the view is attached to, with no flags; a
            // null g does nothing.
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Сопоставляет новые данные указателей с сохранёнными от прошлого события.
     */
    fun mergeEntries(event: Timeline, calculator: Updater): MergeResult {
        // g holds per-pointer state from earlier calls, keyed by pointer id, so the same holder
        // must see every event in order.
        val g = this.g as LongSparseMap
        val changes = event.changes as ArrayList<*>
        // A fresh map, sized to this event's changes, receives one merged change per pointer.
        val merged = LongSparseMap(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as PointerSample
            val id = change.id
            val saved = g.get(id) as Slot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no saved state reports its own uptime and position as the previous
            // ones and counts as not down before.
            if (saved == null) {
                previousUptime = change.uptime
                previousPosition = change.position
                previousDown = false
            } else {
                previousUptime = saved.uptime
                previousDown = saved.down
                // Saved positions are in screen space and are converted through calculator, so a moved
                // layout still gets correct local coordinates.
                previousPosition = calculator.screenToLocal(saved.screenPosition)
            }
            val pointerId = change.id
            merged.put(
                pointerId,
                Event(
                    pointerId, change.uptime, change.position, change.down, change.pressure, previousUptime, previousPosition, previousDown,
                    change.type, change.historical, change.scrollDelta, change.originalPosition, change.panDelta, change.zoomFactor
                )
            )
            // Only pointers still down keep saved state; a lifted pointer's state is removed, so
            // its next appearance counts as new.
            val down = change.down
            if (down) {
                g.put(id, Slot(change.uptime, change.screenPosition, down))
            } else {
                g.remove(id)
            }
        }
        return MergeResult(merged, event)
    }

    /**
     * Groups primitives by prefix in the HashMap that build reads; only 0-byte and 5-byte prefixes
     * are accepted, any other length fails with a security error before anything is stored.
     */
    fun addPrimitive(prefix: Prefix?, primitive: Any?) {
        Objects.requireNonNull(prefix, "prefix must be non-null")
        Objects.requireNonNull(primitive, "primitive must be non-null")
        val bytes = prefix!!.bytes
        if (bytes.size != 0 && bytes.size != 5) {
            Failures.security("PrefixMap only supports 0 and 5 byte prefixes")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val g = g as HashMap<Any?, Any?>
        (g.computeIfAbsent(prefix, ListCreator()) as MutableList<Any?>).add(primitive)
    }

    /**
     * Выполняет [block], отслеживая чтения для [channel].
     * @return результат [block]
     */
    fun runAndWatch(channel: ChannelKey, block: ZeroArgAction): Any? {
        // A null g means this manager was disposed.
        if ((this.g as Manager?) == null)
            Checks.fail("Called runAndWatch on a manager that has been disposed of")

        // A single-channel manager asked to watch another channel is promoted: its single
        // subscription, or each element of its channel set, is copied into a new ManagerBuilder
        // under the old channel, the builder is activated, the old manager reset and g replaced by
        // the builder.
        val g = this.g as Manager?
        if (g is ManagerNode) {
            val current = g.channel
            if (current != null && !current.equals(channel)) {
                val op = ManagerBuilder()
                val f1 = g.channel
                if (f1 == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val d = g.channels
                val c = op.subscriptions
                if (d == null) {
                    val b = g.single
                    c.add(Subscription(b, f1))
                } else {
                    // Обход занятых ячеек набора по их байтам метаданных
                    val b = d.elements
                    val a = d.metadata
                    // Metadata longs are read as groups of eight bytes; a group whose bytes all
                    // have the high bit set and the lowest bit clear is skipped, and within a
                    // group a byte below 128 marks an element to copy.
                    val i = a.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = a[i1]
                            if (((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // i2 is 8 for each group before index i and 7 for group i, after
                                // which the walk stops.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((l and 0xffL) < 128L) {
                                        // Element index is the group index times 8 plus the byte's
                                        // position within the group.
                                        val o = b[(i1 shl 3) + i3]
                                        c.add(Subscription(o, f1))
                                    }
                                    l = l shr 8
                                }
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i1 == i) {
                                break
                            }
                            i1++
                        }
                    }
                }
                op.activate()
                g.reset()
                this.g = op
            }
        }
        val g1 = this.g as Manager
        // observerFor gives the read observer that the nested snapshot uses for this channel.
        val ns = g1.observerFor(channel)
        // Reads inside block are observed through a nested snapshot. The previous snapshot is
        // restored and the nested one disposed even if block throws.
        val fs = Runtime.current().takeNestedSnapshot(ns)
        // stopWatching runs only after block returns normally.
        g1.startWatching(channel)
        val o = try {
            val fs1 = fs.makeCurrent()
            try {
                block.invoke()
            } finally {
                StateSnapshot.restoreCurrent(fs1)
            }
        } finally {
            fs.dispose()
        }
        g1.stopWatching()
        return o
    }

    /**
     * Reads the tree inside Snapshots.open and restores the previous snapshot and observer in
     * finally. A frozen reader uses its frozen tree, otherwise the tree state's value; a null tree
     * yields an empty list.
     */
    fun getItems(i: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val g = g as Reader
        val fs = Snapshots.current()
        val ns = if (fs != null) fs.readObserver() else null
        val fs1 = Snapshots.open(fs)
        try {
            val xc = if (g.frozen) g.frozenTree else g.treeState.value as Tree?
            if (xc != null) {
                val ae = Cursor2()
                ae.count = 1
                // Each value pair from the spans at index i becomes one item built by itemFactory
                // from its int key and its value, and all items share one Cursor2 whose count
                // starts at 1.
                val list1 = xc.spans.invoke(i) as List<*>
                val size = list1.size
                for (i1 in 0 until size) {
                    val z = list1[i1] as ValuePair
                    val o = g.itemFactory
                    val intValue = (z.first as Number).toInt()
                    val a = (z.second as Value).value
                    val w = Reader.placeholder
                    list.add(o.create(intValue, a, false, Grendel(null, ae, list1, i, xc)))
                }
            }
        } finally {
            Snapshots.restore(fs, fs1, ns)
        }
        return list
    }

    companion object {
        @JvmStatic
        fun resolveAt(t1: TaggedHolder, i: Int): ResolvedEntry {
            // Reads state.content inside an opened snapshot, restoring the previous one in
            // finally, then creates the item for index i outside it from the content's data, the
            // state's key and a StateProducer.
            val state = t1.g as StateHolder
            val fs = Snapshots.current()
            val ns = if (fs != null) fs.readObserver() else null
            val fs1 = Snapshots.open(fs)
            val value = try {
                state.content.value as ItemContent
            } finally {
                Snapshots.restore(fs, fs1, ns)
            }
            return state.factory.create(
                i,
                value.data,
                state.key,
                StateProducer(i, value)
            )
        }

        @JvmStatic
        fun fromKeysetHandle(keyset: KeySet): TaggedHolder {
            // Merges the keyset proto into the builder returned by dynamicCall(5) and wraps that
            // builder under tag 3; a GeneralSecurityException becomes an IllegalArgumentException.
            try {
                val proto = keyset.keysetProto()
                val builder = proto.dynamicCall(5) as MessageBuilder
                builder.mergeFrom(proto)
                return TaggedHolder(builder as KeysetBuilder, 3)
            } catch (e: GeneralSecurityException) {
                throw IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e)
            }
        }

        /**
         * Wraps i random bytes as a Prefix under tag 21.
         */
        @JvmStatic
        fun withRandomBytes(i: Int): TaggedHolder =
            TaggedHolder(Prefix.copyFrom(RandomBytes.generate(i)), 21)
    }
}
