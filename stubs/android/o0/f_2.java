// Stand-in for the Facebook SDK's cloudbridge AppEventsConversionsAPITransformerWebRequests (R8 name o0.f_2) (not served): only the members the app calls.
package o0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class f_2 {
    /** Response codes that end a batch. */
    public static final HashSet<Integer> a = new HashSet<>();
    /** Response codes that retry a batch. */
    public static final HashSet<Integer> b = new HashSet<>();
    public static int e;
    private static final List<Object> transformedEvents = new ArrayList<>();

    private f_2() {
    }

    public static List b() {
        return transformedEvents;
    }
}
