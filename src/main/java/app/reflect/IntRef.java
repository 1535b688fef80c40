/*
 * Serializable mutable holder for one int; toString prints the current value.
 */
package app.reflect;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
