package unnamed;

/** Stand-in for kotlin.jvm.internal.PropertyReference1 (with its CallableReference base). */
public abstract class SyntheticPropertyBase implements ReflectiveProperty {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final boolean javaSynthetic;

    public SyntheticPropertyBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.javaSynthetic = (flags & 2) == 2;
    }

    /** computeReflected */
    public abstract ReflectiveProperty getReflection();

    /** getReflected */
    public abstract void ensureReflectionAvailable();

    /** compute: the reflected callable, or this when no reflection implementation is present. */
    public ReflectiveProperty findReflection() {
        return getReflection();
    }
}
