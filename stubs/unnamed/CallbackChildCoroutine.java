package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for ActionCoroutine's second child coroutine: hands the source's value to the callback. */
public final class CallbackChildCoroutine extends SuspendLambdaAdapter implements Function2<Object, Object, Object> {
    public final ValueSource source;
    public final ValueCallback callback;

    public CallbackChildCoroutine(ValueSource source, ValueCallback callback, Continuation<Object> completion, byte variant) {
        super(2, completion);
        this.source = source;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return q((Continuation<Object>) completion, scope).s(Unit.INSTANCE);
    }

    @Override
    public CallbackChildCoroutine q(Continuation<Object> completion, Object value) {
        return new CallbackChildCoroutine(source, callback, completion, (byte) 0);
    }

    @Override
    public Object s(Object result) {
        ResultKt.throwOnFailure(result);
        callback.apply(source.get());
        return Unit.INSTANCE;
    }
}
