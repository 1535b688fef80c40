/*
 * Serializable mutable holder for one long; toString prints the current value.
 */
package app.reflect;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
