// Stand-in for ExoPlayer's AnalyticsListener (not served): only the members the app calls.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    class EventTime {
    }
}
