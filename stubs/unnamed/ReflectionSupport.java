package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in for kotlin.jvm.internal.Reflection (its factory). */
public final class ReflectionSupport {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
}
