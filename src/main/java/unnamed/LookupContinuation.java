/*
 * Continuation for Coroutines.lookup. On resume it saves the result, sets the sign bit of
 * resultLabel, and calls lookup again with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {

    public Cell owner;

    public Object result;

    public int resultLabel;

    public LookupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return Coroutines.lookup(0L, null, this);
    }
}
