/*
 * Wraps a Java Class as a Kotlin declaration container without kotlin-reflect. Two references are
 * equal exactly when they wrap equal Class objects, and hashCode comes from that same Class, so
 * the two agree in hash-based collections.
 */
package app.reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && Intrinsics.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Example: wrapping String.class prints "class java.lang.String (Kotlin reflection is not
        // available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    // Members need kotlin-reflect, which is not available (as in Kotlin's own ClassReference).
    @Override
    public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }
}
