/*
 * Single shared placeholder value whose text form is kotlin.Unit.
 */
package app.support;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
