package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) under another name; currentValueOf is a
 *  modifier node's currentValueOf(local), here with no composition behind it. */
public final class CoroutineLaunch {
    public static Object currentValueOf(NodeLocals node, Object local) { return null; }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<Object, Object, Object> block, int defaultsMask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
