package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Calls into compiled composables with an explicit composer, for the Kotlin stand-ins whose Java callers pass
 *  one: painterResource(id); materializeModifier (public only in bytecode); invoke3 runs a (P, Composer, Int)
 *  lambda (a plain Java cast: Kotlin's cast to a function type takes a Compose lambda for arity 2). */
final class ComposeCalls {
    static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    static void invoke3(Object block, Object p, Composer composer) {
        ((kotlin.jvm.functions.Function3) block).invoke(p, composer, 0);
    }

    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
