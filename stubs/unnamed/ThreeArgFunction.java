package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's function type (P1, P2, P3) -> R (kotlin.jvm.functions.Function3). */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
