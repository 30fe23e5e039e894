package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

/** Stand-in for kotlinx.coroutines' withTimeoutOrNull under another name. */
public final class Coroutines {
    public static Object lookup(long timeMillis, Invokable block, Continuation<Object> continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
