package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Stand-in for Compose animation-core's animateValueAsState (AnimateAsState.kt) under an invented name; a
 *  ColorVector target is passed on as the real Color. */
public final class TypeImpl {
    public static State animateTo(Object target, TwoWayConverter converter, AnimationSpec spec, Object threshold,
            String label, Composer composer, int changed, int defaults) {
        Object value = target instanceof ColorVector ? ((ColorVector) target).box() : target;
        return AnimateAsStateKt.animateValueAsState(value, converter, spec, threshold, label, null, composer, changed, defaults);
    }
}
