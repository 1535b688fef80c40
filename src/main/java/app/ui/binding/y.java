package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"UnusedDeclaration", "unchecked", "rawtypes"})
public final class y<T> {
    public final int a;
    public final T b;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IndexedValue(index=");
        builder.append(this.a);
        builder.append(", value=");
        builder.append(this.b);
        builder.append(')');
        return builder.toString();
    }

    public y(int index, T value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof y)) {
            return false;
        } else {
            y other = (y)o;
            if (this.a != other.a) {
                return false;
            } else if (!Intrinsics.areEqual(this.b, other.b)) {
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
        int result = this.a * 31;
        Object value = this.b;
        result += value == null ? 0 : value.hashCode();
        return result;
    }


}
