package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation

/** Stand-in for Compose's AnimationSpec<Float> under another name. */
typealias MotionSpec = AnimationSpec<Float>

/** Stand-in for a holder of an Animatable (SuspendTask variant 0 animates it to a target). */
class AnimationState(@JvmField val animatable: AnimatedValue)

/** Stand-in for Compose's Animatable<Float> with animateTo as the compiled code calls it. */
class AnimatedValue(@JvmField val real: Animatable<Float, AnimationVector1D>) {
    companion object {
        @JvmStatic
        fun animateTo(value: AnimatedValue, target: Float, spec: MotionSpec, continuation: Continuation<*>, defaults: Int): Any? =
            CoroutineHelpers.call(continuation) { value.real.animateTo(target, spec) }
    }
}
