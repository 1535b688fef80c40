// Stand-in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests (not served): only the members the app calls.
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Both code sets start empty here, where the Facebook SDK fills them with HTTP status codes.
 */
public final class AppEventsConversionsAPITransformerWebRequests {
    /** Response codes that end a batch. */
    public static final HashSet<Integer> ACCEPTABLE_HTTP_RESPONSE = new HashSet<>();
    /** Response codes that retry a batch. */
    public static final HashSet<Integer> RETRY_EVENTS_HTTP_RESPONSE = new HashSet<>();
    public static int currentRetryCount;
    private static final List<Object> transformedEvents = new ArrayList<>();

    private AppEventsConversionsAPITransformerWebRequests() {
    }

    public static List getTransformedEvents() {
        return transformedEvents;
    }
}
