package app.support;

import java.io.Serializable;

import app.reflect.Intrinsics;
import app.support.function.Initializer;

/**
 * Computes the value on the first getValue and caches it. Nothing is synchronized, so concurrent
 * first reads may each run the initializer.
 */
public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    private Initializer<? extends T> initializer;
    private Object _value;

    public UnsafeLazy(Initializer<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // A sentinel marks the value as not computed, so a null result still counts as computed.
        this._value = UninitializedValue.INSTANCE;
    }

    // Serializes the computed value rather than the initializer.
    private final Object writeReplace() {
        return new SerializedValue<T>(getValue());
    }

    @Override
    public T getValue() {
        if (this._value == UninitializedValue.INSTANCE) {
            Initializer<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            T typedValue = initializer.invoke();
            this._value = typedValue;
            // The initializer is released once used. If invoke throws, both fields stay unchanged
            // and the next read retries.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Does not force the initializer just to print.
        return this.isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
