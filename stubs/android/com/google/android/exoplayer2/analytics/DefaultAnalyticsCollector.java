// Stand-in for ExoPlayer's DefaultAnalyticsCollector (not served): only the members the app calls.
package com.google.android.exoplayer2.analytics;

public class DefaultAnalyticsCollector {
    /** The listener-event lambda: nothing to report in the stand-in. */
    public static void J(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    /** The release lambda. */
    public static void e(DefaultAnalyticsCollector collector) {
    }
}
