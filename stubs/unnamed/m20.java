package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.Continuation under another name; of() adapts a real one. */
public interface m20 extends Continuation<Object> {
    static m20 of(Continuation<?> c) {
        if (c == null || c instanceof m20) {
            return (m20) c;
        }
        @SuppressWarnings("unchecked") Continuation<Object> real = (Continuation<Object>) c;
        return new m20() {
            @Override
            public CoroutineContext getContext() { return real.getContext(); }

            @Override
            public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
