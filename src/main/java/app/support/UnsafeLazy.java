/*
 * Implements kotlin.Lazy by computing a value on the first getValue call and caching it for later
 * calls. A sentinel in _value marks the not-yet-computed state. The initializer reference is
 * cleared once it has been used.
 */
package app.support;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy<T> implements kotlin.Lazy<T>, Serializable {
    private Function0<? extends T> initializer;
    private Object _value;

    public UnsafeLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    // Serializes the computed value rather than the initializer.
    private final Object writeReplace() {
        return new kotlin.InitializedLazyImpl<T>(getValue());
    }

    @Override
    public T getValue() {
        // The sentinel is compared by identity, so a null result still counts as computed and is
        // not recomputed.
        if (this._value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            T typedValue = initializer.invoke();
            this._value = typedValue;
            // Dropping the initializer lets whatever it captured be garbage collected.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public boolean isInitialized() {
        return this._value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // Checking first keeps toString from triggering the computation.
        return this.isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
