package unnamed;

/** Stand-in for ActionCoroutine's second child coroutine: hands the source's value to the callback. */
public final class g extends sw2 implements rs0 {
    public final d72 source;
    public final t03 callback;

    public g(d72 source, t03 callback, m20 completion, byte variant) {
        super(2, completion);
        this.source = source;
        this.callback = callback;
    }

    @Override
    public Object g(Object scope, Object completion) {
        return q(m20.of((kotlin.coroutines.Continuation<?>) completion), scope).s(q83.a);
    }

    @Override
    public g q(m20 completion, Object value) {
        return new g(source, callback, completion, (byte) 0);
    }

    @Override
    public Object s(Object result) {
        na0.R(result);
        callback.apply(source.get());
        return q83.a;
    }
}
