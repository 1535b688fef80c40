/*
 * Routes calls from six callback interfaces through one object whose int mode, fixed at
 * construction, picks the branch where a method needs one. The feature callback uses mode 1 to
 * register report checks, mode 2 to load restriction rules and any other mode to load a
 * blocked-event list from app settings. The extractor and bundle factories also switch on the
 * mode, while the interpolator, player event and DRM release ignore it. The same mode number can
 * mean different things to different interfaces, so the value only has meaning relative to the
 * interface being called.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.ListenerSet;

import app.dialog.AppSettings;
import app.dialog.AppSettingsManager;
import app.dialog.FeatureManager;
import app.dialog.Utility;

import filter.EventFilter;
import filter.RestrictionFilter;

import safety.CrashShield;

import java.util.HashSet;
import java.util.Map;

/**
 * Shared implementation of several callbacks; the mode passed to the constructor selects the behaviour.
 */
public final class b_2 implements Interpolator, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory {
    /**
     * Mode chosen at construction; read by onCompleted, createExtractors() and fromBundle, and
     * never reassigned.
     */
    public final int a;

    @Override
    public final void onCompleted(boolean value) {
        // In every mode a false value returns without doing any work.
        switch (this.a) {
            case 1: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                // The report checks are registered only when both the value and getAutoLogAppEventsEnabled() are true.
                if (value && UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    FeatureManager.Feature crashReport = FeatureManager.Feature.CrashReport;
                    // Each feature gets its own callback object built with a mode (3, 3 and 4),
                    // and that mode selects what the object does when its check completes.
                    FeatureManager.checkFeature(new c_2(3), crashReport);
                    FeatureManager.Feature errorReport = FeatureManager.Feature.ErrorReport;
                    FeatureManager.checkFeature(new d_2(3), errorReport);
                    FeatureManager.Feature anrReport = FeatureManager.Feature.AnrReport;
                    FeatureManager.checkFeature(new e_2(4), anrReport);
                }
                return;
            }
            case 2:
                if (value) {
                    RestrictionFilter restrictionFilter = RestrictionFilter.INSTANCE;
                    // The block check skips the whole load once CrashShield has marked this class,
                    // and any exception in the load goes to CrashShield.handle instead of escaping
                    // onCompleted.
                    if (!CrashShield.isBlocked(RestrictionFilter.class)) {
                        try {
                            RestrictionFilter.INSTANCE.load();
                            boolean isEmpty = RestrictionFilter.eventRules.isEmpty();
                            // enabled ends up true when either rule set has entries and false only
                            // when both are empty; for example, no event rules but one parameter
                            // rule still enables the filter.
                            if (isEmpty && RestrictionFilter.paramRules.isEmpty()) {
                                RestrictionFilter.enabled = false;
                            } else {
                                RestrictionFilter.enabled = true;
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(RestrictionFilter.class, e);
                        }
                    }
                    return;
                }
                return;
            default:
                if (value) {
                    EventFilter eventFilter = EventFilter.INSTANCE;
                    // Two guards apply: the class-level check around the whole step and an
                    // instance-level one around the settings query, each with its own handler. A
                    // failure in the query therefore still lets the enabled check below run.
                    if (!CrashShield.isBlocked(EventFilter.class)) {
                        try {
                            EventFilter filterInstance = EventFilter.INSTANCE;
                            if (!CrashShield.isBlocked(filterInstance)) {
                                try {
                                    AppSettings settings = AppSettingsManager.querySettings(FacebookSdk.getApplicationId(), false);
                                    // blockedEvents is replaced only when settings exist and yield
                                    // a set; otherwise the previous set stays.
                                    if (settings != null) {
                                        HashSet<String> events = Utility.toStringSet(settings.eventList);
                                        if (events != null) {
                                            EventFilter.blockedEvents = events;
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handle(filterInstance, e);
                                }
                            }
                            HashSet<String> hashSet = EventFilter.blockedEvents;
                            if (hashSet != null) {
                                // This path only ever turns the filter on; an empty or null set
                                // leaves enabled as it was rather than clearing it.
                                if (!hashSet.isEmpty()) {
                                    EventFilter.enabled = true;
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(EventFilter.class, e);
                        }
                    }
                    return;
                }
                return;
        }
    }

    public b_2(int mode) {
        this.a = mode;
    }

    /**
     * Only mode 7 takes the AMR branch; every other mode, including ones that other interfaces
     * use, falls to Ac3Extractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        int mode = this.a;
        if (mode != 7) {
            return Ac3Extractor.a();
        }
        return AmrExtractor.a();
    }

    /**
     * Delegates to the interface default, which in this library ignores the URI and headers and
     * returns the no-argument result, so the mode alone decides.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 5 builds a Timeline; any other mode builds an ad group from the bundle.
        switch (this.a) {
            case 5:
                return Timeline.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }

    /**
     * Ignores the mode; the curve comes from type 2 with no name.
     */
    @Override
    public final float getInterpolation(float value) {
        return Transition.getInterpolator(2, null).getInterpolation(value);
    }

    /**
     * Ignores the mode and casts the argument, so passing anything but a player listener throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Releases the shared empty reference, not anything held by this object.
     */
    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }
}
