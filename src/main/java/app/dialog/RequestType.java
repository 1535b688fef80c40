/*
 * Two request kinds, each carrying the lowercase string value returned by getRawValue.
 */
package app.dialog;

public enum RequestType {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    private final String rawValue;

    RequestType(String value) {
        rawValue = value;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
