package unnamed

import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Stand-ins for the library classes behind CompositeLambda's library tags (pointer interop, radio
// button drawing, Recomposer, scrolling, text selection and links, placement, DisposableEffect
// results, WrappedComposition). No job runs through these tags: each is the plainest form of the
// members called.

/** PointerInteropFilter: its onTouchEvent. */
class TouchInterop(val onTouchEvent: Any?)
/** Function1<MotionEvent, Boolean>. */
interface TouchHandler : Applicable
/** PointerInteropFilter.DispatchToViewState. */
enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** State<T>, read only. */
interface ReadableState : ValueState
/** State<T> under another name. */
interface ObservableValue : ValueState { fun setValue(value: Any?) }

/** DrawScope: toPx, and drawCircle(color, radius, center, style) with its default mask. */
abstract class DrawingScope {
    abstract fun toPx(dp: Float): Float
    abstract fun drawCircle(color: Long, radius: Float, center: Long, style: Any?)
    abstract fun drawOutline(outline: Outline, color: Long)
    companion object {
        @JvmStatic fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
            scope.drawCircle(color, radius, center, style)
    }
}
/** drawscope.Stroke(width, miter, cap, join, pathEffect). */
class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, mask: Int)
/** Dp, boxed. */
class DpValue(@JvmField val value: Float) { companion object { @JvmStatic fun compare(a: Float, b: Float) = a.compareTo(b) } }

/** ControlledComposition: recordRead and setContent. */
interface CompositionHost {
    fun recordRead(value: Any?)
    fun setContent(content: Any?)
}
/** Recomposer: state lock, close cause and state flow. */
class RecomposerCore {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = StateCell()
    /** MutableStateFlow with StateFlowImpl.updateState(expected, new). */
    class StateCell {
        @JvmField var value: Any? = null
        fun updateState(expected: Any?, new: Any?): Boolean { if (expected == null || expected == value) value = new; return value === new }
    }
}
/** Recomposer.State. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A holder of a state of a pair of inset values. */
class TransitionHolder(@JvmField val state: MutableValue)
/** Inset values. */
class InsetValues
/** Pair(previous, current). */
class InsetPair(@JvmField val first: InsetValues?, @JvmField val second: InsetValues?)

/** ScrollingLogic's nested-scroll dispatch. */
interface ScrollHandler { fun dispatch(source: Int, offset: Long) }
/** ScrollableNode: its orientation. */
class ScrollableNode(@JvmField val orientation: Orientation)
/** gestures.Orientation. */
enum class Orientation { Vertical, Horizontal }
/** A scroll delta and whether it is reversed. */
class ScrollDelta(@JvmField val delta: Long, @JvmField val reversed: Boolean)
/** geometry.Offset's packed arithmetic. */
object Offsets {
    @JvmStatic fun times(factor: Float, packed: Long): Long =
        pack(Float.fromBits((packed shr 32).toInt()) * factor, Float.fromBits(packed.toInt()) * factor)
    /** copy(x = 0 when bit 0 of mask is clear, y = 0 when bit 1 is clear): mask 1 keeps x, 2 keeps y. */
    @JvmStatic fun copy(packed: Long, zero: Float, mask: Int): Long =
        pack(if (mask == 1) Float.fromBits((packed shr 32).toInt()) else zero, if (mask == 2) Float.fromBits(packed.toInt()) else zero)
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** A clipboard to copy text into. */
interface TextSink
/** AnnotatedString: its text. */
class AnnotatedText(@JvmField val text: String)

/** text.selection.Selection: start and end anchors. */
class Selection(@JvmField val start: Anchor, @JvmField val end: Anchor) { class Anchor(@JvmField val offset: Int) }
/** text.selection.Selectable. */
abstract class Selectable(@JvmField val selectableId: Long) {
    abstract fun getText(): AnnotatedText
}
/** SelectionRegistrarImpl: the selectables sorted, and their sub-selections. */
interface SelectableRegistry {
    fun sortedSelectables(coordinates: Any?): ArrayList<Any?>
    fun getSubselections(): Map<Long, Any?>
}
/** text.selection.SelectionManager. */
abstract class SelectionManager(@JvmField val registry: SelectableRegistry) {
    abstract fun updateSelection(selection: Selection?)
    abstract fun canCopy(): Boolean
    abstract fun requireContainerCoordinates(): Any?
}
/** The context menu's builder scope: separators and items. */
class ContextMenuScope {
    @JvmField val items = MenuItemList()
    fun separator() { items.add(MenuItem(null, "", 0, null)) }
}
/** The menu's item list. */
class MenuItemList : ArrayList<MenuItem>()
/** A menu item: key, label, leading icon attribute, action. */
class MenuItem(@JvmField val key: Any?, @JvmField val label: String, @JvmField val icon: Int, @JvmField val action: MenuAction?)
/** An item's action and the predicate whether it closes the menu. */
class MenuAction(@JvmField val onClick: Any?, @JvmField val closes: Any?, tag: Byte)
/** The selection manager's copy / select-all / close lambdas. */
class SelectionAction(@JvmField val manager: SelectionManager, @JvmField val tag: Byte)

/** layout.Placeable. */
open class Placeable
/** An offset modifier node: its offset. */
class OffsetNode(@JvmField val offset: Long)
/** Placeable.PlacementScope: place at a packed offset. */
abstract class PlacementScope {
    abstract fun place(placeable: Placeable, offset: Long)
    companion object {
        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, offset: Long) = scope.place(placeable, offset)
        @JvmStatic fun placeAt(scope: PlacementScope, placeable: Placeable, offset: Long) = scope.place(placeable, offset)
    }
}
/** IntOffset, boxed. */
class OffsetValue(@JvmField val packed: Long)
/** geometry.Size, boxed. */
class PackedSize(@JvmField val packed: Long)
/** Function0 under another name. */
interface Lambda0 : ZeroArgAction

/** A Shape whose outline is built per size and layout direction. */
interface ShapeSpec { fun createOutline(size: Long, direction: Any?, density: Any?): Outline }
/** graphics.Outline. */
class Outline(@JvmField val real: androidx.compose.ui.graphics.Outline)
/** A colour producer: the current colour. */
class ColorProvider(@JvmField val current: ZeroArgAction)
/** CacheDrawScope: its draw context, and onDrawBehind. */
abstract class DrawCacheScope(@JvmField val drawContext: DrawContext) {
    abstract fun onDrawBehind(block: DrawBlock): Any?
    /** The draw context's size and layout direction. */
    class DrawContext(private val size: Long, private val direction: LayoutDirection) {
        fun getSize() = size
        fun getLayoutDirection() = direction
    }
}
/** A draw block (Function1<DrawScope, Unit>). */
class DrawBlock(@JvmField val draw: Applicable, tag: Byte) : Applicable { override fun invoke(p: Any?) = draw.invoke(p) }

/** The observer of a value. */
interface ValueObserver

/** A slot of a value (link state) or a text range. */
class Slot(@JvmField val value: Any?, @JvmField val start: Int, @JvmField val end: Int)
/** The link's interaction flags (focused 1, hovered 2, pressed 4). */
class FlagSet(private val mask: Int) { fun getMask() = mask }
/** The link's state holder: its flags. */
class StyleOptions(@JvmField val flags: FlagSet)
/** The annotator scope: its observation handle and owner. */
class ObserverScope(@JvmField val owner: Observer) {
    @JvmField var handle: Any? = null
    /** Registers an observer callback and gives its handle. */
    fun interface Observer { fun observe(callback: ObserveCallback): Any? }
}
/** A link annotation: its current styles. */
interface StyleSource { fun current(): StyleSet? }
/** TextLinkStyles: style, focused, hovered, pressed. */
class StyleSet(@JvmField val primary: Style?, @JvmField val secondary: Style?, @JvmField val tertiary: Style?, @JvmField val quaternary: Style?)
/** SpanStyle: merge. */
interface Style { fun merge(other: Style?): Style }
/** Ref.ObjectRef. */
class ObjectRef { @JvmField var element: Any? = null }
/** The observer callback that applies a merged style. */
class ObserveCallback(@JvmField val ref: ObjectRef, @JvmField val slot: Slot, @JvmField val merged: Any?, tag: Byte)

/** TextLinkScope: the text and its layout state, and the selected range in a layout. */
class TextHighlighter(@JvmField val text: AnnotatedText, @JvmField val layoutState: ObservableValue) {
    companion object { @JvmStatic fun selectionRange(selection: Slot, layout: TextLayout): Slot? = selection }
}
/** TextLayoutResult: input, paragraphs, path and boxes of a range. */
abstract class TextLayout(@JvmField val input: LayoutInput?, @JvmField val paragraphs: ParagraphSet) {
    abstract fun getPathForRange(start: Int, end: Int): PathShape
    abstract fun getBoundingBox(offset: Int): BoxBounds
}
/** TextLayoutInput: its text. */
class LayoutInput(@JvmField val text: AnnotatedText)
/** MultiParagraph: the line of an offset. */
fun interface ParagraphSet { fun getLineForOffset(offset: Int): Int }
/** geometry.Rect: left and top. */
class BoxBounds(@JvmField val left: Float, @JvmField val top: Float)
/** graphics.Path. */
class PathShape(@JvmField val real: Path) {
    fun translate(offset: Long) = real.translate(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
}
/** A Shape over a path (Outline.Generic). */
class PathClipShape(private val path: PathShape) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        androidx.compose.ui.graphics.Outline.Generic(path.real)
}

/** An object with listener and child lists. */
class Controller {
    @JvmField val listeners = ArrayList<Any?>()
    @JvmField val children = ArrayList<Any?>()
}
/** A change listener. */
interface ChangeListener
/** A change observer. */
interface ChangeObserver
/** A suspend body launched for a controller. */
class PendingJob(@JvmField val controller: Controller, completion: Any?) : Invokable {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}
/** DisposableEffectResult doing nothing. */
class DisposeHandle(tag: Byte) : androidx.compose.runtime.DisposableEffectResult { override fun dispose() {} }
/** DisposableEffectResult undoing what its effect did (removes the listener, child or observer). */
class DisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val tag: Byte) : androidx.compose.runtime.DisposableEffectResult {
    constructor(first: Any?, tag: Byte) : this(first, null, tag)
    override fun dispose() {
        when (val owner = first) {
            is Controller -> { owner.listeners.remove(second); owner.children.remove(second) }
            is ViewAttacher -> owner.detach(second as View)
            is Mapper -> owner.callback = null
        }
    }
}
/** DisposableEffectResult disposing a job's completion handle. */
class DisposeLink(@JvmField val job: Manager, tag: Byte) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() { (job as? ManagerJob)?.cancel() }
}
/** A job (kotlinx.coroutines.Job) as its manager. */
interface Manager
/** kotlinx.coroutines.Job: invokeOnCompletion. */
interface ManagerJob : Manager {
    fun onCompletion(callback: CompletionCallback): Any?
    fun cancel()
}
/** A completion handler (Throwable?) -> Unit over a callback. */
class CompletionCallback(@JvmField val callback: Applicable) : Applicable { override fun invoke(p: Any?) = callback.invoke(p) }
/** Accumulated scroll or drag delta. */
class DeltaAccumulator { @JvmField var pendingDelta = 0f }
/** Attaches itself to a view, and detaches. */
interface ViewAttacher {
    fun attach(view: View)
    fun detach(view: View)
}

/** WrappedComposition: disposed, last content, the added lifecycle and the original composition. */
abstract class WrappedComposition(@JvmField val original: CompositionHost) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var lastContent: Any? = null
    @JvmField var addedLifecycle: LifecycleTracker? = null
}
/** AndroidComposeView.ViewTreeOwners: the lifecycle owner, and the view. */
class ViewTreeOwners(private val owner: LifecycleOwner, @JvmField val view: View) {
    fun getLifecycleOwner() = LifecycleHolder(owner)
}
/** LifecycleOwner. */
class LifecycleHolder(private val owner: LifecycleOwner) { fun getLifecycle() = LifecycleTracker(owner.lifecycle) }
/** Lifecycle: addObserver and its current state. */
class LifecycleTracker(private val real: Lifecycle) {
    @JvmField val state: Lifecycle.State = real.currentState
    fun addObserver(observer: WrappedComposition) = real.addObserver(observer)
}
/** Lifecycle.State. */
object LifecycleState { @JvmField val CREATED = Lifecycle.State.CREATED }
/** The runnable that adds the composition as the lifecycle's observer on the view's thread. */
class AttachRunnable(private val composition: WrappedComposition, private val lifecycle: LifecycleTracker, tag: Byte) : Runnable {
    override fun run() { composition.addedLifecycle = lifecycle; lifecycle.addObserver(composition) }
}
