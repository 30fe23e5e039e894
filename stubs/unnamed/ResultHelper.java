package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlin.ResultKt: a coroutine result's failure in its raw form, and the check on it. */
public final class ResultHelper {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
