package unnamed;

import kotlin.jvm.internal.CallableReference;

/** Stand-in for kotlin.jvm.internal.CallableReference.NO_RECEIVER. */
public final class Receivers {
    public static final Object NONE = CallableReference.NO_RECEIVER;
}
