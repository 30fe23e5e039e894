package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1). Implementers
 *  override apply or invoke; the other hands on to it. */
public interface Applicable extends Function1<Object, Object> {
    @Override
    default Object invoke(Object p) { return apply(p); }

    default Object apply(Object p) { return invoke(p); }
}
