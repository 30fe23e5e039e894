package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0). Implementers
 *  override one of get, submit or invoke; the other two hand on to it. */
public interface ZeroArgAction extends Function0<Object> {
    @Override
    default Object invoke() { return get(); }

    default Object get() { return submit(); }

    default Object submit() { return invoke(); }
}
