/*
 * Ranking direction whose toString yields the upper-case raw value, so string conversion gives
 * that value rather than the constant name.
 */
package app.time;

public enum SortDirection {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    private final String rawValue;

    SortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    public String toString() {
        return this.rawValue;
    }
}
