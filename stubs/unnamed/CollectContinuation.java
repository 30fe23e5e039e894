/*
 * Resuming stores the result, sets the label's sign bit, then re-enters owner.runSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' AbstractFlow.collect continuation: its state between suspensions. */
public final class CollectContinuation extends ContinuationBase {
    public final TaggedHolder owner;
    public int label;
    public Object result;
    public ContinuationBase collector;

    @SuppressWarnings("unchecked")
    public CollectContinuation(TaggedHolder owner, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runSuspend((FlowSink) collector, this);
    }
}
