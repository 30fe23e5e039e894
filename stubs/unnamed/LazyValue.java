package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.Lazy (lazy { }): hands on to the real one, computed once on first read. */
public class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<?> initializer) { this(LazyThreadSafetyMode.SYNCHRONIZED, initializer); }

    @SuppressWarnings("unchecked")
    LazyValue(LazyThreadSafetyMode mode, Function0<?> initializer) { lazy = LazyKt.lazy(mode, (Function0<Object>) initializer); }

    @Override public Object getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
