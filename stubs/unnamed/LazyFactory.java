package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.LazyKt.lazy(LazyThreadSafetyMode, initializer). */
public final class LazyFactory {
    public static LazyValue create(LazyMode mode, Function0<?> initializer) { return new LazyValue(mode.mode, initializer); }
}
