package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Stand-in for Compose's Recomposer: its effect coroutine context. */
class CompositionRecomposer(@JvmField val real: Recomposer) {
    @JvmField
    val effectContext = real.effectCoroutineContext
}

/** Stand-in for the suspend block a window recomposer's cleanup runs in the effect context: it
 *  waits until that context is cancelled. */
class SuspendBlock(arity: Int, completion: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Any? {
    /** Variant 26: foundation's copy of a selection to a clipboard (CompositeLambda tag 7; no job runs it). */
    constructor(sink: Any?, text: Any?, completion: Continuation<*>?, tag: Byte) : this(2, completion, tag.toInt())

    override suspend fun invoke(scope: CoroutineScope): Any? = if (variant == 26) Unit else awaitCancellation()
}

/** Stand-in for Compose's View.compositionContext getter. */
object ViewCompositionHelper {
    @JvmStatic
    fun getCompositionContext(view: View): Any? = view.compositionContext
}
