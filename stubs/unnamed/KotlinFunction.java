package unnamed;

/** Stand-in for kotlin.Function (any Kotlin function value). */
public interface KotlinFunction extends kotlin.Function<Object> {
}
