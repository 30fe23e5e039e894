/*
 * Resumption frame for SuspendingProcessor.process: it stores the value it resumes with, marks its
 * label, and calls process again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends CoroutineFrame {
    public int label;
    public Object result;
    public final SuspendingProcessor this$0;

    public SuspendingContinuation(SuspendingProcessor suspendingProcessor, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = suspendingProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0L, null, this);
    }
}
