package app.reflect;

import app.reflect.c_2;
import app.reflect.k_2;

public final class ClassReference implements c_2 {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object other) {
        // Only jClass takes part in equality, hashing and toString, so a null jClass makes
        // hashCode and toString throw.
        return other instanceof ClassReference && k_2.a(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class<?> a() {
        return jClass;
    }
}
