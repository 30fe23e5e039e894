package unnamed;

/** Stand-in for Kotlin's kotlin.Function marker (FiveArgFunction = kotlin.jvm.functions.Function5). */
public interface BaseFunction extends kotlin.Function<Object> {
}
