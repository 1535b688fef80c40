// Stand-in for the Facebook SDK's internal RestrictiveDataManager (not served): only the members the app calls.
package filter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RestrictionFilter {
    public static final RestrictionFilter INSTANCE = new RestrictionFilter();
    public static final List<String> eventRules = new ArrayList<>();
    public static final Set<String> paramRules = new HashSet<>();
    public static boolean enabled;

    private RestrictionFilter() {
    }

    /** No rules are fetched in the stand-in. */
    public void load() {
    }
}
