package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Runs a composable block with the composer the files' Java code passes (their calls without $changed). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(block: @Composable () -> T): T = (block as Any as (Composer, Int) -> T).invoke(this, 1)

/** Stand-in for kotlinx.coroutines.CoroutineScope under the files' name. */
interface TaskScope : CoroutineScope

/** Stand-in for Compose's RememberedCoroutineScope (rememberCoroutineScope): a child job of the composition's
 *  apply context, cancelled when the composition forgets it. */
class CompositionScope(context: CoroutineContext) : TaskScope, RememberObserver {
    override val coroutineContext = context + SupervisorJob(context[Job])
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

/** Stand-in for lifecycle's CloseableCoroutineScope (viewModelScope). */
class CloseableScope(override val coroutineContext: CoroutineContext) : TaskScope, AutoCloseable {
    override fun close() = cancel()
}

/** Stand-in for a Function2 node setter (ComposeUiNode.SetMeasurePolicy, ...); tags 0 and 1 are composable
 *  singletons of the files that nothing runs. */
class NodeSetter private constructor(@JvmField val real: Function2<Any?, Any?, Unit>?) {
    constructor(@Suppress("UNUSED_PARAMETER") tag: Byte) : this(null)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(setter: Function2<*, *, Unit>) = NodeSetter(setter as Function2<Any?, Any?, Unit>)
    }
}

/** Stand-in for Compose's Updater.set (arguments reordered) and the files' step after the key hash (applyKeyHash,
 *  prepare), which Compose 1.7 does inside set. */
object NodeUpdater {
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) {
        val v = if (value is LocalsMap) value.map else value
        if (composer.inserting || composer.rememberedValue() != v) {
            composer.updateRememberedValue(v)
            composer.apply(v, setter.real!!)
        }
    }

    @JvmStatic fun applyKeyHash(composer: Composer) {}

    @JvmStatic fun prepare(composer: Composer) = applyKeyHash(composer)
}

/** Stand-in for the outlined key-hash step of a layout node (Updater.set of SetCompositeKeyHash). */
object NodeHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: NodeSetter, @Suppress("UNUSED_PARAMETER") again: Composer) =
        NodeUpdater.set(setter, composer, hash)
}

/** Stand-in for a merged Function0: the layout-node constructor, and (tag 11) the home header's draft message,
 *  an empty text state. */
class FactoryLambda(private val real: (() -> Any?)?) : ZeroArgAction {
    constructor(@Suppress("UNUSED_PARAMETER") tag: Byte) : this(null)

    override fun invoke(): Any? = real?.invoke() ?: States.mutableStateOf("")
}

/** Stand-in for foundation-layout's Arrangement.Top and the home header's text-field slots (app). */
object UiDefaults {
    @JvmField val TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val messagePlaceholder: Any = searchPlaceholderSlot("Search help articles")
    @JvmField val messageLeadingIcon: Any = searchIconSlot()
}

/** Stand-in for foundation-layout's WindowInsetsHolder.current(composer): systemBars is WindowInsets.systemBars. */
class InsetsProvider private constructor(@JvmField val systemBars: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer) = InsetsProvider(composer.compose { WindowInsets.systemBars })
    }
}

/** Stand-in for foundation-layout's WindowInsetsHolder.Companion view cache (read only). */
object WindowInsetsHolder {
    @JvmField val CACHE = java.util.WeakHashMap<Any, Any>()
}

/** Stand-in for AndroidCompositionLocals' LocalContext. */
object LocalKeys {
    @JvmField val CONTEXT = LocalContext
}

/** Stand-in for a CompositionLocal whose value the files read under another type (consume gives map(value)). */
class CompositionLocalKey(local: androidx.compose.runtime.ProvidableCompositionLocal<*>, private val map: (Any?) -> Any?) :
    LocalKey(local) {
    override fun read(value: Any?): Any? = map(value)
}

/** Stand-in for the merged holder of CompositionLocals: CONTROLLER is LocalSoftwareKeyboardController,
 *  LocalContentColor Material3's (read as a ContentColor). */
object CompositionLocals {
    @JvmField val CONTROLLER = CompositionLocalKey(LocalSoftwareKeyboardController) { UiController(it as SoftwareKeyboardController?) }
    @JvmField val LocalContentColor = CompositionLocalKey(androidx.compose.material3.LocalContentColor) {
        ContentColor((it as androidx.compose.ui.graphics.Color).value.toLong())
    }
}

/** Stand-in for SoftwareKeyboardController (may be absent). */
class UiController(@JvmField val real: SoftwareKeyboardController?) {
    fun hide() { real?.hide() }
}

/** Stand-in for ComposableLambdaImpl(key, tracked, body) of the files' ComposableSingletons (nothing runs them). */
class CompositionKey(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val body: Any?)

/** Stand-ins for the bodies of ArticleUiHelpers' ComposableSingletons (never invoked). */
class ComposableParts(@JvmField val tag: Byte)

/** See ComposableParts. */
class ComposableSections(@JvmField val tag: Byte)

/** Stand-in for DisposableEffectImpl. */
class EffectHolder(@JvmField val effect: Applicable)

/** Stand-in for LaunchedEffectImpl. */
class LaunchedEffectHolder(@JvmField val context: CoroutineContext, @JvmField val block: Invokable)

/** Stand-in for changelist Operation.SideEffect (OperationStack.push ignores it; setObject records it). */
object SideEffectOperation

/** Stand-in for SnapshotStateKt.mutableStateOf under the files' name. */
object States {
    @JvmStatic fun mutableStateOf(value: Any?): Any = StateValue(value)
}

/** A snapshot MutableState as the files' MutableValue (reads are observed like any state's). */
open class StateValue(value: Any?) : MutableValue {
    private val state = androidx.compose.runtime.mutableStateOf(value)
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) { state.value = value }
}
