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
class a3 {
    @JvmField var a: Any? = null
}

/** ActivityResultRegistry: rcToKey a, keyToRc b, keyToCallback e, parsedPendingResults f, pendingResults g. */
class lx {
    @JvmField val a = HashMap<Int, String>()
    @JvmField val b = HashMap<String, Int>()
    @JvmField val e = HashMap<String, b3>()
    @JvmField val f = HashMap<String, Any?>()
    @JvmField val g = Bundle()
}

/** ActivityResultContract: parseResult(resultCode, intent). */
abstract class ko1 {
    abstract fun M(resultCode: Int, intent: Intent?): Any?
}

/** The registered callback { currentOnResult.value(it) }: a holds the state of the current callback. */
class d3(@JvmField val a: Any?)

/** ActivityResultRegistry.CallbackAndContract. */
class b3(@JvmField val callback: d3, @JvmField val contract: ko1)

/** ActivityResult: resultCode g, data f. */
class u2(@JvmField val g: Int, @JvmField val f: Intent?)

/** BundleCompat.getParcelable(bundle, key, ActivityResult.class). */
object p1 {
    @JvmStatic fun b(key: String, bundle: Bundle): Any? = @Suppress("DEPRECATION") bundle.get(key) as? u2
}

/** The launcher register returns (unregister drops its key). */
class c3(@JvmField val registry: lx, @JvmField val key: String, @JvmField val contract: ko1) {
    fun unregister() {
        registry.e.remove(key)
        registry.b.remove(key)?.let { registry.a.remove(it) }
    }
}

/** DisposableEffectResult: tag 0 unregisters the launcher, tag 2 takes the popup off the window. */
class f3(@JvmField val target: Any?, @JvmField val tag: Byte) : DisposableEffectResult {
    override fun dispose() {
        if (tag == 0.toByte()) ((target as a3).a as? c3)?.unregister()
        if (tag == 2.toByte()) (target as o72).let { it.u?.removeView(it) }
    }
}

/** The request-code seed: a random code above 0xFFFF (tag 11). */
class c2(tag: Byte) : () -> Any? {
    override fun invoke(): Any? = Random.nextInt(2147418112) + 65536
}

/** generateSequence's next function: another random code (tag 29). */
class xx0(private val seed: c2, tag: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = seed()
}

/** kotlin.sequences.GeneratorSequence. */
class ab0(seed: c2, next: xx0, tag: Byte) : Sequence<Any> by generateSequence({ seed() }, { next(it) })

/** ConstrainedOnceSequence. */
class e10(private val sequence: ab0) {
    fun iterator(): Iterator<Any?> = sequence.iterator()
}

/** Sequence.first { }'s failure. */
object ev1 {
    @JvmStatic fun l(message: String): Nothing = throw NoSuchElementException(message)
}

/** DisposableEffectScope. */
class jd0

// Kind 1: the legacy CoreTextField updating its selection manager.

/** TextFieldValue: b is the packed selection. */
class b13(@JvmField val b: Long)

class sa(@JvmField val a: pf1?)

class l01

/** A modifier node with two of its locals (u, v). */
class pf1(@JvmField val u: Any?, @JvmField val v: Any?)

class zb3

/** TextFieldSelectionManager: value h, layout i, state c, onValueChange d, clipboard e, text toolbar f, haptics g. */
class fg1 {
    @JvmField var h: b13? = null
    @JvmField var i: l01? = null
    @JvmField var c: LegacyTextFieldState? = null
    @JvmField var d: ((Any?) -> Any?)? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: zb3? = null
}

/** The haptic-feedback CompositionLocal. */
object f00 {
    @JvmField val t = Any()
}

// Kind 2: Popup's DisposableEffect.

/** PopupLayout: the window manager u and its layout params v. */
class o72(context: Context) : View(context) {
    @JvmField var u: WindowManager? = null
    @JvmField var v: WindowManager.LayoutParams? = null
    fun o(onDismiss: cs0?, properties: s72?, testTag: String?, layoutDirection: ya1?) {}
}

/** () -> Unit (onDismissRequest). */
interface cs0

/** PopupProperties. */
class s72

/** LayoutDirection. */
class ya1

// Kind 3: the attachment rules' helpers.

/** CollectionsKt.collectionSizeOrDefault. */
object mv {
    @JvmStatic fun t0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** Closeable.closeFinally for a cursor. */
object ug3 {
    @JvmStatic fun v(cursor: Cursor?, cause: Throwable?) {
        if (cause == null) cursor?.close() else try { cursor?.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** kotlin.text: substringAfterLast(char, missing) F0, contains(char) p0, trimStart(char) M0. */
object kv2 {
    @JvmStatic fun F0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun p0(text: String, char: Char): Boolean = text.contains(char)
    @JvmStatic fun M0(text: String, char: Char): String = text.trimStart(char)
}

/** kotlin.collections: toList V0, joinToString J0 (separator; the rest default). */
object lv {
    @JvmStatic fun V0(items: Iterable<*>): List<*> = items.toList()
    @JvmStatic fun J0(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        items.joinToString(separator)
}

/** kotlin.Pair: first f, second g. */
class z12(@JvmField val f: Any?, @JvmField val g: Any?)

// Kind 4: the date picker's year selection.

class ef1
class t31
class fr
class u12

object g80 {
    @JvmField val a = u12()
}

/** The suspend lambda that scrolls the month list to the chosen year. */
class p70(state: ef1?, year: Int, range: t31?, scope: fr?, completion: kotlin.coroutines.Continuation<*>?) : Invokable {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

// Kind 5: drag tracking.

/** A pointer input change: position a, time b; a(other) adds the other's position. */
class xo1(@JvmField val a: Long, @JvmField val b: Long) {
    fun a(other: xo1): xo1 = xo1(a + other.a, other.b)
}

/** The drag's pointer state: the change source g and the velocity tracker e. */
class bp1(@JvmField val g: Any?, @JvmField val e: g21) {
    companion object {
        @JvmStatic fun g(source: Any?): xo1? = source as? xo1
    }
}

/** VelocityTracker: the x (g) and y (h) one-dimensional trackers. */
class g21(@JvmField val g: Any?, @JvmField val h: Any?)

/** VelocityTracker1D.addDataPoint(time, value) as a(value, time). */
open class kb3 {
    open fun a(value: Float, time: Long) {}
}

/** kotlin.jvm.internal.Ref.ObjectRef. */
class ce2 {
    @JvmField var f: Any? = null
}

/** kotlin.jvm.internal.Ref.FloatRef. */
class zd2 {
    @JvmField var f = 0f
}

/** kotlin.jvm.internal.Ref.BooleanRef. */
class yd2 {
    @JvmField var f = false
}

/** The drag's offset converter: f from a packed offset, j to the scroll axis. */
open class zk2 {
    open fun f(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    open fun j(value: Float): Float = value
}

object ic0 {
    @JvmStatic fun B(value: Float): Boolean = value == 0f
}

// Kind 6: NavController's restore-state navigate callback.

/** kotlin.jvm.internal.Ref.IntRef. */
class ae2 {
    @JvmField var f = 0
}

/** NavBackStackEntry: its destination g. */
class js1(@JvmField val g: Any?)

/** addEntryToBackStack(destination, args, entry, restoredEntries). */
open class rs1 {
    open fun a(destination: Any?, args: Bundle?, entry: js1, restored: List<*>) {}
}

object oi0 {
    @JvmField val f: List<Any?> = emptyList()
}

// Default kind: the legacy text field's cursor (drawWithContent).

/** The cursor's animated alpha. */
class q40(@JvmField val c: CursorAlpha)

open class CursorAlpha {
    open fun g(): Float = 0f
}

/** OffsetMapping.originalToTransformed as r. */
open class rx1 {
    open fun r(offset: Int): Int = offset
}

/** The text layout holder (d: the layout result, or null). */
open class dg1 {
    open fun d(): r13? = null
}

/** TextLayoutResult: its multi-paragraph a. */
class r13(@JvmField val a: CursorRects)

/** MultiParagraph.getCursorRect as c. */
open class CursorRects {
    open fun c(offset: Int): vd2 = vd2(0f, 0f, 0f, 0f)
}

/** geometry.Rect: left a, top b, right c, bottom d. */
class vd2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** Brush.applyTo(alpha, size, paint) as a. */
open class it2 {
    open fun a(alpha: Float, size: Long, paint: bb) {}
}

/** ContentDrawScope: drawContent a, the canvas draw scope f, Dp.toPx z. */
open class rb1(@JvmField val f: es) {
    open fun a() {}
    open fun z(dp: Float): Float = dp
}

/** CanvasDrawScope: size d, draw params f, the stroke paint i. */
open class es(@JvmField val f: DrawParams) {
    @JvmField var i: bb? = null
    open fun d(): Long = 0L
}

/** CanvasDrawScope.DrawParams: the canvas c. */
class DrawParams(@JvmField val c: cs)

/** Canvas.drawLine(p1, p2, paint) as m. */
open class cs {
    open fun m(start: Long, end: Long, paint: bb) {}
}

/** ColorFilter. */
class zm

object a23 {
    @JvmField val c = 0
}

/** AndroidPaint: the platform paint c, colorFilter e, blendMode b; style o, colorFilter i, blendMode g, strokeWidth n,
 *  strokeCap c/l, strokeJoin d/m, filterQuality j. */
class bb {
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
