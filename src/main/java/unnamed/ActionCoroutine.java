/*
 * Suspend lambda that takes a scope and a continuation. invoke builds a fresh copy through q,
 * binds the scope to that copy, and starts it by calling s with Unit. s rethrows a failed result,
 * then launches two child coroutines in the bound scope. One child gets the source and target, and
 * the other gets the source and callback.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambdaAdapter implements Function2<Object, Object, Object> {
    /**
     * Set only by q, on the copy it returns. s casts it to CoroutineScope, so s must run on an
     * instance made by q.
     */
    public Object scope;
    public final ValueSource source;
    public final ValueTarget target;
    public final ValueCallback callback;

    public ActionCoroutine(ValueSource source, ValueTarget target, ValueCallback callback, Continuation<Object> continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // q returns a new instance on every call, so each invoke runs on its own copy and this
        // instance's fields are never changed.
        ActionCoroutine actionCoroutine = (ActionCoroutine) q((Continuation<Object>) continuationArg, coroutineScope);
        Object unit = Unit.INSTANCE;
        actionCoroutine.s(unit);
        return unit;
    }

    @Override
    public final Continuation<Object> q(Continuation<Object> continuation, Object scopeArg) {
        ValueTarget target = this.target;
        ValueCallback callback = this.callback;
        ActionCoroutine actionCoroutine = new ActionCoroutine(this.source, target, callback, continuation);
        actionCoroutine.scope = scopeArg;
        return actionCoroutine;
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ValueTarget target = this.target;
        ValueSource source = this.source;
        // Neither launch is awaited, so s returns Unit as soon as both children have been started.
        CoroutineLaunch.launch(coroutineScope, null, new TargetChildCoroutine(source, target, null, (byte) 0), 1);
        ValueCallback callback = this.callback;
        CoroutineLaunch.launch(coroutineScope, null, new CallbackChildCoroutine(source, callback, null, (byte) 10), 1);
        return Unit.INSTANCE;
    }
}
