// Stand-in for the Facebook SDK's internal EventDeactivationManager (not served): only the members the app calls.
package filter;

import java.util.HashSet;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    public static HashSet<String> blockedEvents = new HashSet<>();
    public static boolean enabled;

    private EventFilter() {
    }
}
