package unnamed;

/** Stand-in for kotlin.reflect.KProperty1 (invokeSynthetic = get). */
public interface PropertyAccessor extends ReflectiveProperty {
    Object invokeSynthetic(Object receiver);
}
