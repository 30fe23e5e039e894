/*
 * A SuspendCatchHandler whose isRecoverable always treats a TimeoutFailure as recoverable and
 * leaves every other throwable to the inherited handleFailure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CatchFilter extends SuspendCatchHandler {
    @Override
    public final boolean isRecoverable(Throwable th) {
        return th instanceof TimeoutFailure ? true : handleFailure(th);
    }

    public CatchFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
