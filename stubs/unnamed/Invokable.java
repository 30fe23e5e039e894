package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's function type (P1, P2) -> R (kotlin.jvm.functions.Function2). */
public interface Invokable extends Function2<Object, Object, Object> {
}
