package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Stand-in for kotlinx.coroutines' FlowCoroutine base: childCancelled as isRecoverable, cancelImpl as
 *  handleFailure. */
public abstract class SuspendCatchHandler extends ScopeCoroutine<Object> {
    public SuspendCatchHandler(Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public abstract boolean isRecoverable(Throwable cause);

    @Override
    public boolean childCancelled(Throwable cause) {
        return isRecoverable(cause);
    }

    public boolean handleFailure(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
