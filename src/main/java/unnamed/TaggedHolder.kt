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
    o: Any?,
    b: Byte
) : ViewModelFactory, Dispatcher, Resolver, ValueStore, Registry, Emitter, Scope, Sink {

    /**
     * Tag chosen at construction. It fixes which type g holds, and every method casts g to its own
     * type, so calling a method meant for another tag throws ClassCastException.
     */
    @JvmField
    val f: Byte = b

    @JvmField
    var g: Any? = o

    constructor(b: Byte) : this(null, b) {
        // Each tag gets a fresh container. Tag 25 leaves g null, and any unlisted tag gets a
        // ManagedValues that is entered at once.
        when (b.toInt()) {
            8 -> {
                g = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }
            9 -> g = Snapshot2()
            13 -> g = LongSparseMap()
            15 -> g = HashMap<Any?, Any?>()
            19 -> g = LinkedHashSet<Any?>()
            22 -> g = Region()
            25 -> {
            }
            else -> {
                val hl = ManagedValues()
                g = hl
                // A disposed store is never entered. The entered flag is checked before enter()
                // and set after it, so a second entry is rejected.
                if (!hl.disposed) {
                    if (hl.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    hl.enter()
                    hl.entered = true
                }
            }
        }
    }

    /**
     * Tag 29 holds a Spline, which getDuration, step, getPosition and getDistanceAt all read.
     */
    constructor(cb: ScreenDensity) : this(Spline(Constants.FRICTION, cb), 29)

    constructor(h: View) : this(null, 28) {
        // On API 30 and above the view goes into a ViewWrapper; below that it goes into a nested
        // holder with tag 27. The outer holder keeps tag 28 either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val ht = ViewWrapper(h, 27)
            ht.view = h
            g = ht
        } else {
            g = TaggedHolder(h, 27)
        }
    }

    constructor(ls: LongArray?) : this(null, 26) {
        val eq: Table
        if (ls != null) {
            // Copies the input so later writes to the caller's array cannot reach the table.
            val ls1 = Arrays.copyOf(ls, ls.size)
            eq = Table(ls1.size)
            val b = eq.size
            if (b < 0) {
                Errors.outOfRange("")
            }
            if (ls1.size != 0) {
                val i = ls1.size + b
                var a = eq.content
                // Example: capacity 8 with 10 needed gives max(10, 12) = 12 slots.
                if (a.size < i) {
                    // Запас растёт в полтора раза
                    a = Arrays.copyOf(a, Math.max(i, a.size * 3 / 2))
                    eq.content = a
                }
                val b1 = eq.size
                // When the insertion point is not the end, elements from b up to b1 first move
                // right by ls1.size to make room.
                if (b != b1) {
                    ArrayCopies.copyInto(a, a, ls1.size + b, b, b1)
                }
                ArrayCopies.copyInto(ls1, a, b, 0, ls1.size)
                eq.size += ls1.size
            }
        } else {
            // A null array yields an empty table.
            eq = Table()
        }
        g = eq
    }

    fun setRegion(u: RectValue) {
        (g as Region).set(u.left, u.top, u.right, u.bottom)
    }

    /**
     * Делает запрос на фокусировку на текущем представлении
     */
    fun requestViewFocus() {
        (g as View?)?.let { view ->
            val newFocusedView = if (view.isInEditMode || view.onCheckIsTextEditor())
                // Editors, or any view in edit mode, take focus themselves. Otherwise whatever
                // already has focus in the window is reused, with the content root as fallback.
                view.apply { requestFocus() }
            else view.rootView.findFocus()

            val focusedView = newFocusedView ?: view.rootView.findViewById<View>(android.R.id.content)
            // Posting happens only while the window has focus; the runnable then runs later on the
            // view's thread.
            if (focusedView != null && focusedView.hasWindowFocus())
                focusedView.post(TaggedRunnable(focusedView, 10))
        }
    }

    /**
     * l packs two Float bit patterns: the high 32 bits are x and the low 32 bits are y.
     */
    fun showMagnifier(l: Long, l1: Long, f: Float) {
        (g as Magnifier).show(
            Float.fromBits((l shr 32).toInt()),
            Float.fromBits((l and 4294967295L).toInt())
        )
    }

    override fun runSuspend(po: FlowSink, m: ContinuationHandle): Any? {
        val y1: CollectContinuation
        // A set high bit in label marks a continuation this function created and is now resuming.
        // Clearing it lets the same object be reused.
        if (m is CollectContinuation && (m.label and Int.MIN_VALUE) != 0) {
            m.label -= Int.MIN_VALUE
            y1 = m
        } else {
            y1 = CollectContinuation(this, m)
        }
        val j = y1.result
        val l = y1.label
        val a = UnitValue.INSTANCE
        val i: ContinuationBase
        if (l != 0) {
            if (l != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i = y1.collector
            try {
                Results.throwOnFailure(j)
            } catch (e: Throwable) {
                i.releaseIntercepted()
                throw e
            }
        } else {
            Results.throwOnFailure(j)
            val yh1 = CheckedCollector(po, y1.context)
            val o = try {
                y1.collector = yh1
                // label is set to 1 before the call, so a later resume takes the branch that only
                // releases the collector.
                y1.label = 1
                (g as Invokable).invoke(yh1, y1)
            } catch (e: Throwable) {
                yh1.releaseIntercepted()
                throw e
            }
            val x = CoroutineMarkers.COROUTINE_SUSPENDED
            if (o === x) {
                return x
            }
            i = yh1
        }
        // The collector is released on completion and on failure in both branches.
        i.releaseIntercepted()
        return a
    }

    override fun execute(): PooledConnection? {
        var exception: IOException? = null
        // Plans are tried until the call is canceled. TLS runs only when TCP produced neither a
        // follow-up attempt nor a failure.
        while (!(g as Exchange).call.canceled) {
            try {
                val attempt = (g as Exchange).plan()
                if (!attempt.isReady()) {
                    var result = attempt.connectTcp()
                    if (result.nextAttempt == null && result.failure == null) {
                        result = attempt.connectTlsEtc()
                    }
                    val b = result.nextAttempt
                    val c = result.failure
                    if (c != null) {
                        throw c
                    }
                    if (b != null) {
                        (g as Exchange).deferredPlans.addFirst(b)
                        continue
                    }
                }
                return attempt.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is the one finally thrown; later ones are attached to it
                // as suppressed.
                if (exception == null) {
                    exception = e
                } else {
                    ThrowableUtils.addSuppressed(exception, e)
                }
                // A non-retryable failure, or no remaining route, ends the loop at once.
                if (e is NonRetryableException) {
                    throw exception
                }
                if (!(g as Exchange).hasNext(null)) {
                    throw exception
                }
            }
        }
        Failures.io("Canceled")
        return null
    }

    override fun delegateCollect(
        rs: Invokable,
        sw: BaseSuspendLambda
    ): Any? = (g as ValueStore).delegateCollect(Invocation(rs, null, 1), sw)

    override val call: Exchange get() = g as Exchange

    override fun getDuration(f: Float): Long {
        val l = g as Spline
        // The value is truncated to whole milliseconds and then scaled to nanoseconds. Example:
        // 312.7 ms becomes 312 000 000 ns.
        return (exp(l.splineDeceleration(f) / (Physics.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getStartVelocity(): Float = 0f

    override fun getOptional(o: Any?): Any? {
        val request = o as ResolveRequest?
        return Optional.ofNullable((g as Resolver).getOptional(request))
    }

    override fun create(c: Class<*>, vp: CreationArgs): StoredModel? {
        // The array is copied and scanned linearly; the first initializer with a matching class
        // wins. A missing initializer, a null factory or a null result all end in illegalArgument.
        val iu1 = ClassKeys.of(c)
        val g = this.g as Array<Initializer>
        val inits = Arrays.copyOf(g, g.size)
        var found: Initializer? = null
        for (candidate in inits) {
            if (candidate.clazz == iu1) {
                found = candidate
                break
            }
        }
        val factory = found?.factory
        val fc = if (found != null && factory != null) factory.invoke(vp) as StoredModel? else null
        if (fc != null) {
            return fc
        }
        Errors.illegalArgument(Strings.concat("No initializer set for given class ", iu1.qualifiedName()))
        return null
    }

    override fun step(f: Float, f1: Float): Float {
        val l = g as Spline
        val b = l.splineDeceleration(f1).toDouble()
        val d = Physics.DECELERATION_RATE.toDouble()
        val d1 = (l.friction * l.physicalCoefficient).toDouble()
        // Distance travelled at velocity f1, signed by its direction and added to the start f.
        // Zero velocity returns f unchanged.
        val f2 = (exp(d / (d - 1.0) * b) * d1).toFloat()
        return Math.signum(f1) * f2 + f
    }

    override fun setInstallResult(
        i: Int,
        o: Any?
    ) {
        val s = when (i) {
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
        // Only a missing profile, an IO failure and a parse failure are logged, with o as the
        // cause. Codes not in the table, 9 included, get an empty message. The code is stored in
        // every case.
        if (i == 6
            || i == 7
            || i == 8
        ) {
            Log.e("ProfileInstaller", s, o as Throwable?)
        }
        (g as ProfileInstallReceiver).setResultCode(i)
    }

    override fun getPosition(f: Float, l: Long): Float {
        // Nanoseconds are converted to milliseconds. Zero duration counts as a finished fling
        // (fraction 1).
        val l1 = l / 1000000L
        val yn = (g as Spline).flingInfo(f)
        val c = yn.duration
        val b = FlingSpline.position(if (c > 0L) l1.toFloat() / c else 1.0f).velocityCoefficient
        // Distance per millisecond times 1000 gives a rate per second.
        return Math.signum(yn.initialVelocity) * b * yn.distance / c * 1000.0f
    }

    override fun getCollector(): Emitter = (g as ValueStore).getCollector()

    override fun getDistanceAt(f: Float, f1: Float, l: Long): Float {
        val l1 = l / 1000000L
        val yn = (g as Spline).flingInfo(f1)
        val c = yn.duration
        // Example: a 500 ms fling at l = 250 000 000 ns gives 250 ms, a fraction of 0.5.
        val f2 = if (c > 0L) l1.toFloat() / c else 1.0f
        val b = yn.distance
        return Math.signum(yn.initialVelocity) * b * FlingSpline.position(f2).distanceCoefficient + f
    }

    fun build(): ListFactory {
        @Suppress("UNCHECKED_CAST")
        val g = this.g as HashMap<Any?, Any?>
        // Entries under EMPTY_PREFIX are shared: they are appended after each five-byte prefix's
        // own entries.
        val list = g[ListFactory.EMPTY_PREFIX] as List<*>?
        val list1: List<*> = if (list != null) {
            Collections.unmodifiableList(ArrayList<Any?>(list))
        } else {
            Collections.EMPTY_LIST
        }
        val list2 = ArrayList<PrefixEntry>()
        for (entry in g.entries) {
            // Только пятибайтовые префиксы получают собственную запись
            if ((entry.key as Prefix).bytes.size == 5) {
                val a = ListFactory.prefixToLong((entry.key as Prefix).toByteArray())
                val size = (entry.value as List<*>).size
                val i = list1.size + size
                val list3 = ArrayList<Any?>(i)
                list3.addAll(entry.value as Collection<*>)
                list3.addAll(list1)
                val list4 = Collections.unmodifiableList(list3)
                list2.add(PrefixEntry(a, list4))
            }
        }
        // ls and lists are filled in this sorted order, so index i pairs a prefix with its list.
        list2.sortWith(TaggedComparator(6))
        val ls = LongArray(list2.size)
        val lists = arrayOfNulls<List<*>>(list2.size)
        for (i in 0 until list2.size) {
            ls[i] = list2[i].prefix
            lists[i] = list2[i].values
        }
        return ListFactory(ls, lists, list1)
    }

    fun removeEntry(s: String) {
        val value = ((g as Triplet).extra as LazyValue).value as EntryStore
        val mc = value.records.find(s) as StoreEntry?
        if (mc != null) {
            // The entry is marked removed before it leaves records. Its holder is cleared only if
            // remove returns it, and an unknown key changes nothing.
            mc.removed = true
            val mc1 = value.records.remove(s) as StoreEntry?
            if (mc1 != null) {
                mc1.holder.clear()
            }
        }
    }

    /**
     * Converts this object to its protobuf representation.
     */
    @Throws(GeneralSecurityException::class)
    fun toProto(): KeysetData {
        val g = this.g as ConcatState
        // A Wrapper already carries its serialization. Anything else goes through the global
        // serialization registry.
        val a: Triplet = if (g is Wrapper) {
            g.serialization
        } else {
            (Registries.global.serializers.get() as SerializationRegistry).serializeParameters(g)
        }
        val st = KeysetData.newBuilder()
        val h = a.name as String
        // Protobuf-lite builders copy their instance before each change, so a message built
        // earlier is not altered.
        st.copyOnWrite()
        (st.instance as KeysetData).setTypeUrl(h)
        val g1 = a.value as ByteStringValue
        st.copyOnWrite()
        (st.instance as KeysetData).setValue(g1)
        val a1 = Protos.toOutputMode(a.extra as PrefixVariant)
        st.copyOnWrite()
        (st.instance as KeysetData).setOutputPrefixType(a1)
        return st.build() as KeysetData
    }

    fun magnifierSize(): Long {
        val g = this.g as Magnifier
        // Width fills the high 32 bits and height the low 32. The mask stops a negative height
        // from overwriting width. Example: 100 by 50 gives (100 shl 32) or 50.
        return (g.width.toLong() shl 32) or (g.height.toLong() and 0xffffffffL)
    }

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
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Сопоставляет новые данные указателей с сохранёнными от прошлого события.
     */
    fun mergeEntries(qu: Timeline, f: Updater): MergeResult {
        // Previous pointer data must be read from g before g is updated for this event.
        val g = this.g as LongSparseMap
        val g1 = qu.changes as ArrayList<*>
        val ek = LongSparseMap(g1.size)
        val size = g1.size
        for (i in 0 until size) {
            val b = g1[i] as PointerSample
            val a = b.id
            val a1 = g.get(a) as Slot?
            val b1: Long
            val d: Long
            val z: Boolean
            // A pointer with no saved slot uses its current uptime and position as its previous
            // values, with previous down false.
            if (a1 == null) {
                b1 = b.uptime
                d = b.position
                z = false
            } else {
                b1 = a1.uptime
                z = a1.down
                // Saved positions are in screen space and are converted through f, so a moved
                // layout still gets correct local coordinates.
                d = f.screenToLocal(a1.screenPosition)
            }
            val l = b.id
            ek.put(
                l,
                Event(
                    l, b.uptime, b.position, b.down, b.pressure, b1, d, z,
                    b.type, b.historical, b.scrollDelta, b.originalPosition, b.panDelta, b.zoomFactor
                )
            )
            val e = b.down
            // A slot survives only while the pointer is down, so a reused id after lift starts
            // fresh.
            if (e) {
                g.put(a, Slot(b.uptime, b.screenPosition, e))
            } else {
                g.remove(a)
            }
        }
        return MergeResult(ek, qu)
    }

    fun addPrimitive(sq1: Prefix?, o: Any?) {
        Objects.requireNonNull(sq1, "prefix must be non-null")
        Objects.requireNonNull(o, "primitive must be non-null")
        val a = sq1!!.bytes
        // Only 0- and 5-byte prefixes are accepted. Lists are created on first use, and duplicates
        // are appended in insertion order.
        if (a.size != 0 && a.size != 5) {
            Failures.security("PrefixMap only supports 0 and 5 byte prefixes")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val g = g as HashMap<Any?, Any?>
        (g.computeIfAbsent(sq1, ListCreator()) as MutableList<Any?>).add(o)
    }

    /**
     * Выполняет [cs], отслеживая чтения для [vs1].
     * @return результат [cs]
     */
    fun runAndWatch(vs1: ChannelKey, cs: ZeroArgAction): Any? {
        if ((this.g as Manager?) == null)
            Checks.fail("Called runAndWatch on a manager that has been disposed of")

        val g = this.g as Manager?
        if (g is ManagerNode) {
            val f = g.channel
            // A node managing a different channel is promoted to a ManagerBuilder. Every existing
            // subscription is carried over paired with the old channel, then the old node is reset
            // and replaced. The same channel needs no promotion.
            if (f != null && !f.equals(vs1)) {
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
                    val i = a.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = a[i1]
                            if (((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before index i yield 8 slots; the group at i yields 7,
                                // and that group ends the walk.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((l and 0xffL) < 128L) {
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
        val ns = g1.observerFor(vs1)
        // Reads inside cs are observed through a nested snapshot. The previous snapshot is
        // restored and the nested one disposed even if cs throws.
        val fs = Runtime.current().takeNestedSnapshot(ns)
        g1.startWatching(vs1)
        val o = try {
            val fs1 = fs.makeCurrent()
            try {
                cs.invoke()
            } finally {
                StateSnapshot.restoreCurrent(fs1)
            }
        } finally {
            fs.dispose()
        }
        g1.stopWatching()
        return o
    }

    fun getItems(i: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val g = g as Reader
        val fs = Snapshots.current()
        val ns = if (fs != null) fs.readObserver() else null
        val fs1 = Snapshots.open(fs)
        try {
            // A frozen reader uses its frozen tree instead of the live state. No tree gives an
            // empty list.
            val xc = if (g.frozen) g.frozenTree else g.treeState.value as Tree?
            if (xc != null) {
                val ae = Cursor2()
                ae.count = 1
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
            // The previous snapshot is always restored, including when item creation throws.
            Snapshots.restore(fs, fs1, ns)
        }
        return list
    }

    companion object {
        @JvmStatic
        fun resolveAt(t1: TaggedHolder, i: Int): ResolvedEntry {
            val state = t1.g as StateHolder
            val fs = Snapshots.current()
            val ns = if (fs != null) fs.readObserver() else null
            val fs1 = Snapshots.open(fs)
            val value = try {
                state.content.value as ItemContent
            } finally {
                Snapshots.restore(fs, fs1, ns)
            }
            // The factory runs after the snapshot is restored, outside the read scope.
            return state.factory.create(
                i,
                value.data,
                state.key,
                StateProducer(i, value)
            )
        }

        @JvmStatic
        fun fromKeysetHandle(g: KeySet): TaggedHolder {
            try {
                val wt = g.keysetProto()
                val st = wt.dynamicCall(5) as MessageBuilder
                st.mergeFrom(wt)
                // A key that cannot be serialized becomes IllegalArgumentException, with the
                // original as its cause.
                return TaggedHolder(st as KeysetBuilder, 3)
            } catch (e: GeneralSecurityException) {
                throw IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e)
            }
        }

        @JvmStatic
        fun withRandomBytes(i: Int): TaggedHolder =
            TaggedHolder(Prefix.copyFrom(RandomBytes.generate(i)), 21)
    }
}
