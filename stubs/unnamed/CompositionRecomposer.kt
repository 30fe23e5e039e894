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
class SuspendBlock(arity: Int, completion: Continuation<*>?, variant: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = awaitCancellation()
}

/** Stand-in for Compose's View.compositionContext getter. */
object ViewCompositionHelper {
    @JvmStatic
    fun getCompositionContext(view: View): Any? = view.compositionContext
}
