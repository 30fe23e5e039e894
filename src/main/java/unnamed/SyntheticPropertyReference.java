/*
 * Property reference for a synthetic Java property with no receiver, whose reflection support is
 * checked before any access. getReflection returns the object itself.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class SyntheticPropertyReference extends SyntheticPropertyBase implements PropertyAccessor, ReflectiveMarker {
    public SyntheticPropertyReference(String name, String signature) {
        super(Receivers.NONE, JavaSyntheticOwner.class, name, signature, 1);
    }

    @Override
    public final ReflectiveProperty getReflection() {
        ReflectionSupport.FACTORY.getClass();
        return this;
    }

    @Override
    public final void ensureReflectionAvailable() {
        // Synthetic Java properties fail at once with an explicit unsupported message, before any
        // lookup.
        if (this.javaSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectiveProperty findReflection = findReflection();
        // If the lookup finds another object, the check is delegated to it; if the lookup yields
        // this same object, no reflection implementation is present and the error below is thrown.
        if (findReflection != this) {
            ((SyntheticPropertyReference) findReflection).ensureReflectionAvailable();
            return;
        }
        throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    @Override
    public final Object invokeSynthetic(Object obj) {
        // Never returns normally: either the check throws, or throw null raises a
        // NullPointerException.
        ensureReflectionAvailable();
        throw null;
    }
}
