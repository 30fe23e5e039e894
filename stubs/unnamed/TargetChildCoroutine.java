package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for ActionCoroutine's first child coroutine: hands the source's value to the target. */
public final class TargetChildCoroutine extends SuspendLambdaAdapter implements Function2<Object, Object, Object> {
    public final ValueSource source;
    public final ValueTarget target;

    public TargetChildCoroutine(ValueSource source, ValueTarget target, Continuation<Object> completion, byte variant) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return q((Continuation<Object>) completion, scope).s(Unit.INSTANCE);
    }

    @Override
    public TargetChildCoroutine q(Continuation<Object> completion, Object value) {
        return new TargetChildCoroutine(source, target, completion, (byte) 0);
    }

    @Override
    public Object s(Object result) {
        ResultKt.throwOnFailure(result);
        target.set(source.get());
        return Unit.INSTANCE;
    }
}
