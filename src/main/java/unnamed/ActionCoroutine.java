package unnamed;

/**
 * Coroutine body that launches two children in the captured scope and returns without waiting for
 * them.
 */
public final class ActionCoroutine extends sw2 implements rs0 {
    public Object scope;
    public final d72 source;
    public final kz2 target;
    public final t03 callback;

    public ActionCoroutine(d72 source, kz2 target, t03 callback, m20 continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        w30 coroutineScope = (w30) scopeArg;
        // A fresh instance is built through q and run straight away with unit as its result.
        ActionCoroutine actionCoroutine = (ActionCoroutine) q((m20) continuationArg, coroutineScope);
        Object unit = q83.a;
        actionCoroutine.s(unit);
        return unit;
    }

    @Override
    public final m20 q(m20 continuation, Object scopeArg) {
        kz2 target = this.target;
        t03 callback = this.callback;
        ActionCoroutine actionCoroutine = new ActionCoroutine(this.source, target, callback, continuation);
        // Only the copy made here holds the scope, so s must run on the instance q returns.
        actionCoroutine.scope = scopeArg;
        return actionCoroutine;
    }

    @Override
    public final Object s(Object result) {
        na0.R(result);
        w30 coroutineScope = (w30) this.scope;
        kz2 target = this.target;
        d72 source = this.source;
        // Both launches share the same source; the first is started before the second.
        ss.B(coroutineScope, null, new d30(source, target, null, (byte) 0), 1);
        t03 callback = this.callback;
        ss.B(coroutineScope, null, new g(source, callback, null, (byte) 10), 1);
        return q83.a;
    }
}
