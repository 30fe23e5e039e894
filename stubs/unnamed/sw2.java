package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another name, with create as
 *  q(completion, value) and invokeSuspend as s(result). */
public abstract class sw2 extends SuspendLambda implements m20 {
    public sw2(int arity, m20 completion) {
        super(arity, completion);
    }

    public abstract m20 q(m20 completion, Object value);

    public abstract Object s(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) q(m20.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
