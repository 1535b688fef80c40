/*
 * Holds a FirebaseAnalytics handle obtained, when the holder is constructed, from the context
 * supplied by BaseApp.AppHolder.
 */
package app.storage;

import com.google.firebase.analytics.FirebaseAnalytics;

import p.knight.BaseApp;

public final class AnalyticsHolder {
    public static volatile AnalyticsHolder instance;

    public FirebaseAnalytics analytics;

    public AnalyticsHolder() {
        BaseApp app = BaseApp.instance;
        analytics = FirebaseAnalytics.getInstance(BaseApp.AppHolder.getInstance());
    }
}
