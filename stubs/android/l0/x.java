// Stand-in for the Facebook SDK's LoggingBehavior (R8 name l0.x) (not served): only the members the app calls.
package l0;

public enum x {
    APP_EVENTS,
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
