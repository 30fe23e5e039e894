package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) under another name; m is a modifier node's
 *  currentValueOf(local), here with no composition behind it. */
public final class ss {
    public static Object m(pf1 node, Object local) { return null; }

    public static Job B(w30 scope, CoroutineContext context, Invokable block, int defaultsMask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
