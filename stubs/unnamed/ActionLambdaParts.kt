package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import kotlin.random.Random

// Stand-ins for the library internals ActionLambda's kinds other than 3 run (activity result registry, text field,
// popup, date picker, drag tracking, navigation, cursor drawing): the plainest holders of the fields and calls
// they use. Kind 3 (attachment rules) is the app's own; its helpers hand on to the standard library.

// Kind 0: ActivityResultRegistry.register inside rememberLauncherForActivityResult.

/** ActivityResultLauncherHolder: the registered launcher. */
class ActivityResultLauncherHolder {
    @JvmField var a: Any? = null
}

/** ActivityResultRegistry: rcToKey a, keyToRc b, keyToCallback e, parsedPendingResults f, pendingResults g. */
class ResultRegistry {
    @JvmField val a = HashMap<Int, String>()
    @JvmField val b = HashMap<String, Int>()
    @JvmField val e = HashMap<String, CallbackAndContract>()
    @JvmField val f = HashMap<String, Any?>()
    @JvmField val g = Bundle()
}

/** ActivityResultContract: parseResult(resultCode, intent). */
abstract class ResultContract {
    abstract fun M(resultCode: Int, intent: Intent?): Any?
}

/** The registered callback { currentOnResult.value(it) }: a holds the state of the current callback. */
class ResultCallbackRef(@JvmField val a: Any?)

/** ActivityResultRegistry.CallbackAndContract. */
class CallbackAndContract(@JvmField val callback: ResultCallbackRef, @JvmField val contract: ResultContract)

/** ActivityResult: resultCode g, data f. */
class ActivityResultValue(@JvmField val g: Int, @JvmField val f: Intent?)

/** BundleCompat.getParcelable(bundle, key, ActivityResult.class). */
object BundleCompatLookup {
    @JvmStatic fun b(key: String, bundle: Bundle): Any? = @Suppress("DEPRECATION") bundle.get(key) as? ActivityResultValue
}

/** The launcher register returns (unregister drops its key). */
class RegisteredLauncher(@JvmField val registry: ResultRegistry, @JvmField val key: String, @JvmField val contract: ResultContract) {
    fun unregister() {
        registry.e.remove(key)
        registry.b.remove(key)?.let { registry.a.remove(it) }
    }
}

/** DisposableEffectResult: tag 0 unregisters the launcher, tag 2 takes the popup off the window. */
class EffectDisposal(@JvmField val target: Any?, @JvmField val tag: Byte) : DisposableEffectResult {
    override fun dispose() {
        if (tag == 0.toByte()) ((target as ActivityResultLauncherHolder).a as? RegisteredLauncher)?.unregister()
        if (tag == 2.toByte()) (target as PopupLayout).let { it.u?.removeView(it) }
    }
}

/** The request-code seed: a random code above 0xFFFF (tag 11). */
class RequestCodeSeed(tag: Byte) : () -> Any? {
    override fun invoke(): Any? = Random.nextInt(2147418112) + 65536
}

/** generateSequence's next function: another random code (tag 29). */
class RequestCodeNext(private val seed: RequestCodeSeed, tag: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = seed()
}

/** kotlin.sequences.GeneratorSequence. */
class RequestCodeSequence(seed: RequestCodeSeed, next: RequestCodeNext, tag: Byte) : Sequence<Any> by generateSequence({ seed() }, { next(it) })

/** ConstrainedOnceSequence. */
class ConstrainedOnceSequence(private val sequence: RequestCodeSequence) {
    fun iterator(): Iterator<Any?> = sequence.iterator()
}

/** Sequence.first { }'s failure. */
object SequenceFailures {
    @JvmStatic fun l(message: String): Nothing = throw NoSuchElementException(message)
}

/** DisposableEffectScope. */
class EffectScope

// Kind 1: the legacy CoreTextField updating its selection manager.

/** TextFieldValue: b is the packed selection. */
class TextFieldValueSpec(@JvmField val b: Long)

class NodeHolder(@JvmField val a: NodeLocals?)

class TextLayoutState

/** A modifier node with two of its locals (u, v). */
class NodeLocals(@JvmField val u: Any?, @JvmField val v: Any?)

class HapticFeedbackSpec

/** The haptic-feedback CompositionLocal. */
object HapticFeedbackLocal {
    @JvmField val t = Any()
}

// Kind 2: Popup's DisposableEffect.

/** PopupLayout: the window manager u and its layout params v. */
class PopupLayout(context: Context) : View(context) {
    @JvmField var u: WindowManager? = null
    @JvmField var v: WindowManager.LayoutParams? = null
    fun o(onDismiss: DismissRequest?, properties: PopupPropertiesSpec?, testTag: String?, layoutDirection: LayoutDirectionSpec?) {}
}

/** () -> Unit (onDismissRequest). */
interface DismissRequest

/** PopupProperties. */
class PopupPropertiesSpec

/** LayoutDirection. */
class LayoutDirectionSpec

// Kind 3: the attachment rules' helpers.

/** CollectionsKt.collectionSizeOrDefault. */
object CollectionSizes {
    @JvmStatic fun t0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** Closeable.closeFinally for a cursor. */
object CursorCloser {
    @JvmStatic fun v(cursor: Cursor?, cause: Throwable?) {
        if (cause == null) cursor?.close() else try { cursor?.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** kotlin.text: substringAfterLast(char, missing) F0, contains(char) p0, trimStart(char) M0. */
object TextFunctions {
    @JvmStatic fun F0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun p0(text: String, char: Char): Boolean = text.contains(char)
    @JvmStatic fun M0(text: String, char: Char): String = text.trimStart(char)
}

/** kotlin.collections: toList V0, joinToString J0 (separator; the rest default). */
object ListFunctions {
    @JvmStatic fun V0(items: Iterable<*>): List<*> = items.toList()
    @JvmStatic fun J0(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        items.joinToString(separator)
}

// Kind 4: the date picker's year selection.

class YearPickerState
class YearRange
class PickerScope
class PickerDefaults

object PickerDefaultValues {
    @JvmField val a = PickerDefaults()
}

/** The suspend lambda that scrolls the month list to the chosen year. */
class YearScrollLambda(state: YearPickerState?, year: Int, range: YearRange?, scope: PickerScope?, completion: kotlin.coroutines.Continuation<*>?) : Invokable {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

// Kind 5: drag tracking.

/** A pointer input change: position a, time b; a(other) adds the other's position. */
class PointerChange(@JvmField val a: Long, @JvmField val b: Long) {
    fun a(other: PointerChange): PointerChange = PointerChange(a + other.a, other.b)
}

/** The drag's pointer state: the change source g and the velocity tracker e. */
class DragPointerState(@JvmField val g: Any?, @JvmField val e: VelocityTrackerPair) {
    companion object {
        @JvmStatic fun g(source: Any?): PointerChange? = source as? PointerChange
    }
}

/** VelocityTracker: the x (g) and y (h) one-dimensional trackers. */
class VelocityTrackerPair(@JvmField val g: Any?, @JvmField val h: Any?)

/** VelocityTracker1D.addDataPoint(time, value) as a(value, time). */
open class VelocityTracker1D {
    open fun a(value: Float, time: Long) {}
}

/** The drag's offset converter: f from a packed offset, j to the scroll axis. */
open class DragOffsetConverter {
    open fun f(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    open fun j(value: Float): Float = value
}

object FloatChecks {
    @JvmStatic fun B(value: Float): Boolean = value == 0f
}

// Kind 6: NavController's restore-state navigate callback.

/** NavBackStackEntry: its destination g. */
class BackStackEntrySpec(@JvmField val g: Any?)

/** addEntryToBackStack(destination, args, entry, restoredEntries). */
open class BackStackListener {
    open fun a(destination: Any?, args: Bundle?, entry: BackStackEntrySpec, restored: List<*>) {}
}

// Default kind: the legacy text field's cursor (drawWithContent).

/** The cursor's animated alpha. */
class CursorAlphaState(@JvmField val c: CursorAlpha)

open class CursorAlpha {
    open fun g(): Float = 0f
}

/** OffsetMapping.originalToTransformed as r. */
open class OffsetMappingSpec {
    open fun r(offset: Int): Int = offset
}

/** The text layout holder (d: the layout result, or null). */
open class TextLayoutHolder {
    open fun d(): TextLayoutResultSpec? = null
}

/** TextLayoutResult: its multi-paragraph a. */
class TextLayoutResultSpec(@JvmField val a: CursorRects)

/** MultiParagraph.getCursorRect as c. */
open class CursorRects {
    open fun c(offset: Int): RectSpec = RectSpec(0f, 0f, 0f, 0f)
}

/** geometry.Rect: left a, top b, right c, bottom d. */
class RectSpec(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** Brush.applyTo(alpha, size, paint) as a. */
open class BrushSpec {
    open fun a(alpha: Float, size: Long, paint: AndroidPaint) {}
}

/** ContentDrawScope: drawContent a, the canvas draw scope f, Dp.toPx z. */
open class ContentDrawScopeSpec(@JvmField val f: CanvasDrawScopeSpec) {
    open fun a() {}
    open fun z(dp: Float): Float = dp
}

/** CanvasDrawScope: size d, draw params f, the stroke paint i. */
open class CanvasDrawScopeSpec(@JvmField val f: DrawParams) {
    @JvmField var i: AndroidPaint? = null
    open fun d(): Long = 0L
}

/** CanvasDrawScope.DrawParams: the canvas c. */
class DrawParams(@JvmField val c: CanvasSpec)

/** Canvas.drawLine(p1, p2, paint) as m. */
open class CanvasSpec {
    open fun m(start: Long, end: Long, paint: AndroidPaint) {}
}

object DrawDefaults {
    @JvmField val c = 0
}

/** AndroidPaint: the platform paint c, colorFilter e, blendMode b; style o, colorFilter i, blendMode g, strokeWidth n,
 *  strokeCap c/l, strokeJoin d/m, filterQuality j. */
class AndroidPaint {
    @JvmField val c: Any = Paint()
    @JvmField var e: Any? = null
    @JvmField var b = 3
    private var cap = 0
    private var join = 0
    fun o(style: Int) { (c as Paint).style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL }
    fun i(filter: Any?) { e = filter }
    fun g(mode: Int) { b = mode }
    fun n(width: Float) { (c as Paint).strokeWidth = width }
    fun c(): Int = cap
    fun l(value: Int) { cap = value }
    fun d(): Int = join
    fun m(value: Int) { join = value }
    fun j(quality: Int) { (c as Paint).isFilterBitmap = quality != 0 }
}
