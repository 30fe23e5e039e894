package unnamed;

/** Stand-in for ActionCoroutine's first child coroutine: hands the source's value to the target. */
public final class d30 extends sw2 implements rs0 {
    public final d72 source;
    public final kz2 target;

    public d30(d72 source, kz2 target, m20 completion, byte variant) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public Object g(Object scope, Object completion) {
        return q(m20.of((kotlin.coroutines.Continuation<?>) completion), scope).s(q83.a);
    }

    @Override
    public d30 q(m20 completion, Object value) {
        return new d30(source, target, completion, (byte) 0);
    }

    @Override
    public Object s(Object result) {
        na0.R(result);
        target.set(source.get());
        return q83.a;
    }
}
