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
 *  and Alignment.Center. */
public final class CoroutineLauncher {
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();

    public static Job launch(Object scope, Object context, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                mask == 1 ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT, (Function2) block);
    }
}
