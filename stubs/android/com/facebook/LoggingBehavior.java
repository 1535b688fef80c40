// Stand-in for the Facebook SDK's LoggingBehavior (not served): only the members the app calls.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS,
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
