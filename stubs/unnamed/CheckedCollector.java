package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' SafeCollector: hands emitted values on to the collector. */
public final class CheckedCollector extends ContinuationBase implements FlowSink {
    private final FlowSink collector;

    public CheckedCollector(FlowSink collector, CoroutineContext context) {
        super(null);
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        // Context is ignored; unlike SafeCollector, emit runs no context check before handing on.
        return collector.emit(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
