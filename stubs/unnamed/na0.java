package unnamed;

import kotlin.ResultKt;

/** Stand-in for kotlin.ResultKt.throwOnFailure under another name. */
public final class na0 {
    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
