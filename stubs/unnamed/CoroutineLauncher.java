package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for a merged name: kotlinx.coroutines launch(scope, context, start, block) with the
 *  compiler's default mask (bit 0: no context; mask 1, where the start was given, is UNDISPATCHED),
 *  Alignment.Center, and Panel (an M3 icon-button-like composable). */
public final class CoroutineLauncher {
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();

    public static Job launch(Object scope, Object context, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                mask == 1 ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Library composable reached only from ComposableCallSite's restart lambda (no job runs it). */
    public static void Panel(UiModifier modifier, ZeroArgAction onClick, boolean enabled, SheetModel sheet, IconSpec icon,
                             Invokable content, UiComposer composer, int changed) {
    }
}
