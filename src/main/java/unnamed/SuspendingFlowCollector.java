/*
 * Continuation for Collector.collect whose public fields persist across suspensions. Each resume
 * stores the result, sets the sign bit of resultLabel, and re-enters collect with null arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingFlowCollector extends ContinuationImpl {
    public Serializable savedState;
    public Iterator iterator;
    public Object result;
    public int resultLabel;
    public final Collector collector;

    public SuspendingFlowCollector(Collector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.collector.collect(null, null, this);
    }
}
