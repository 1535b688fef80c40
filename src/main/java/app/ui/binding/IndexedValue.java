/*
 * Pairs an int position with a value, comparing, hashing and printing by both.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"UnusedDeclaration", "unchecked", "rawtypes"})
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    @Override
    public String toString() {
        // Index 2 with value "x" prints IndexedValue(index=2, value=x), and a null value prints as
        // null.
        StringBuilder builder = new StringBuilder("IndexedValue(index=");
        builder.append(this.index);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    // Any IndexedValue matches regardless of its type argument; values compare with areEqual, so
    // two null values count as equal, and index 3 with "a" equals another index 3 with "a".
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue other = (IndexedValue)o;
            if (this.index != other.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Index times 31 plus the value's hash, null counting as 0; index 2 with value hash 5
        // gives 67.
        int result = this.index * 31;
        Object value = this.value;
        // Equal pairs share index and value, so they always get the same hash, which keeps equals
        // and hashCode consistent; a very large index overflows and wraps silently.
        result += value == null ? 0 : value.hashCode();
        return result;
    }


}
