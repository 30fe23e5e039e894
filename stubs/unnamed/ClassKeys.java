package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for Reflection.getOrCreateKotlinClass (a Java class's KClass). */
public final class ClassKeys {
    public static KClass of(Class c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }
}
