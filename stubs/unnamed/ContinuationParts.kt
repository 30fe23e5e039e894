package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicReference

// Stand-ins for the library internals ContinuationBody's cases run (no job runs through cases 0-5): the plainest
// holders of the fields and calls the cases use.

// Case 0: foundation's legacy text input start (TextInputService.startInput).

/** foundation LegacyTextFieldState: hasFocus, the edit processor, onValueChange, onImeAction, the input session. */
open class LegacyTextFieldState {
    @JvmField var keyset: KeysetHandle? = null
    @JvmField var first: Key? = null
    @JvmField var second: Key? = null
    @JvmField var token: Token? = null
    open fun isReady(): Boolean = false
}

/** androidx.compose.ui.text.input.TextInputService: the platform service and the current session. */
open class TextInputService(@JvmField val delegate: Delegate) {
    @JvmField val tokenRef = AtomicReference<Token?>()
}

/** PlatformTextInputService.startInput(value, imeOptions, onEditCommand, onImeActionPerformed). */
open class Delegate {
    open fun attach(value: Listener?, options: Options?, onEditCommand: EditCommandLambda?, onImeAction: Key?) {}
}

/** TextInputSession (service, platform service). */
class Token(@JvmField val service: TextInputService, @JvmField val delegate: Delegate)

/** foundation EditProcessor. */
class KeysetHandle

/** A (T) -> Unit callback (onValueChange, onImeActionPerformed). */
class Key

/** androidx.compose.ui.text.input.ImeOptions. */
class Options

/** The onEditCommand lambda (processor, onValueChange, session ref); Wrapper in the first commit, a name TaggedHolder
 *  uses for Tink's LegacyProtoParameters. */
open class EditCommandLambda(@JvmField val processor: KeysetHandle?, @JvmField val onValueChange: Key?, @JvmField val session: Cell?, tag: Byte)

/** The result of case 0 (an empty DisposableEffectResult). */
class SessionResult(tag: Byte) : DisposableEffectResult {
    override fun dispose() {}
}

// Case 1: animation-core InfiniteTransition's frame callback.

/** InfiniteTransition: the start time, the running animations and isRunning. */
class Timeline(@JvmField val records: RecordList, @JvmField val finished: MutableValue) {
    @JvmField var lastTime = Long.MIN_VALUE
}

/** androidx.compose.runtime.collection.MutableVector: items and count. */
class RecordList(@JvmField val items: Array<Any?>, @JvmField val count: Int)

/** TransitionAnimationState: its spec, value state, start offset and flags. */
class Item(@JvmField val spec: ItemSpec, @JvmField val state: MutableValue, @JvmField val holder: ItemHolder) {
    @JvmField var dirty = false
    @JvmField var finished = false
    @JvmField var offset = 0L
}

/** TargetBasedAnimation: the initial value, the value at a play time and whether it is done. */
open class ItemSpec(@JvmField val initialValue: Any?) {
    open fun valueAt(playTime: Long): Any? = initialValue
    open fun isDoneAt(playTime: Long): Boolean = true
}

/** The animation's owner with its running flag. */
class ItemHolder(@JvmField val flag: MutableValue)

/** kotlin.jvm.internal.Ref.FloatRef. */
class Progress {
    @JvmField var fraction = 0f
}

// Case 2: the packed-sizes sum (lazy layout).

/** A measured item and its packed sizes. */
class Measurable(@JvmField val sizes: Sizes?)

/** androidx.collection.LongList. */
class Sizes(private val values: LongArray) {
    fun size() = values.size
    fun get(index: Int) = values[index]
}

// Case 3: a DisposableEffect that installs a callback.

/** The coordinator whose callback is installed. */
class Mapper {
    @JvmField var callback: Callback? = null
}

class Transform

/** A sink the callback writes to (also implemented by TaggedHolder). */
interface Sink

class Callback(@JvmField val source: Source?, @JvmField val transform: Transform?, @JvmField val sink: Sink?)

// Case 4: a foundation animation frame step.

/** The spring that takes in a scroll delta. */
open class Decay {
    open fun computeDelta(velocity: Velocity?, delta: Float): Float = delta
}

class Velocity

/** The frame (AnimationScope): its value and cancelAnimation. */
class Frame(@JvmField val state: State<*>) {
    @JvmField var finished = false
    fun finish() { finished = true }
}

// Case 5: NavController.navigate's callback.

/** kotlin.jvm.internal.Ref.BooleanRef (navigated). */
class Latch {
    @JvmField var done = false
}

/** NavController.addEntryToBackStack(destination, args, entry, restored). */
open class Launcher {
    open fun launch(destination: Target?, args: android.os.Bundle?, entry: Event?, restored: List<*>) {}
}

/** androidx.navigation.NavDestination. */
class Target
