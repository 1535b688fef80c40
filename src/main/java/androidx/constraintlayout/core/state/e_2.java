/*
 * Answers eight callback interfaces with one object whose constructor-supplied mode picks a branch
 * where a method needs one. On feature completion, each mode's work runs under a CrashShield block
 * check that sends exceptions to CrashShield.handle. The watchdog start also takes a class lock
 * and an atomic flag so that only its first true call schedules the periodic check. The extractor
 * and bundle factories switch on the mode, while the cache key, text length, version extraction,
 * interpolator and player event ignore it.
 */
package androidx.constraintlayout.core.state;

import app.support.UnitObject;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.dialog.FeatureManager;

import audience.CustomAudienceRegistrar;
import compat.AdServicesCompat;
import gps.GpsDebugLogger;
import safety.CrashShield;
import watchdog.Watchdog;
import watchdog.WatchdogStarter;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.LifecycleTracker;
import app.analytics.DeviceSession;

/**
 * Shared implementation of several callbacks; the mode passed to the constructor selects the behaviour.
 */
public final class e_2 implements Interpolator, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, CacheKeyFactory, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor {
    /**
     * Mode set at construction; read by onCompleted, createExtractors() and fromBundle, and never
     * reassigned.
     */
    public final int a;

    @Override
    public final void onCompleted(boolean value) {
        // Mode 3 records the value in DeviceSession.firstLaunch. Mode 2 sets up the custom
        // audience logger, mode 1 sets ignoreAppSwitchToLoggedOut, and every other mode starts the watchdog.
        switch (this.a) {
            case 3:
                LifecycleTracker tracker = LifecycleTracker.INSTANCE;
                // Unlike the other modes here, false is not ignored: each branch writes the value
                // under its own block check, so a later false clears an earlier true.
                if (value) {
                    DeviceSession deviceSession = DeviceSession.INSTANCE;
                    if (!CrashShield.isBlocked(DeviceSession.class)) {
                        try {
                            DeviceSession.firstLaunch.set(true);
                        } catch (Throwable e) {
                            CrashShield.handle(DeviceSession.class, e);
                        }
                    }
                } else {
                    DeviceSession deviceSession2 = DeviceSession.INSTANCE;
                    if (!CrashShield.isBlocked(DeviceSession.class)) {
                        try {
                            DeviceSession.firstLaunch.set(false);
                        } catch (Throwable e) {
                            CrashShield.handle(DeviceSession.class, e);
                        }
                    }
                }
                return;
            case 2:
                if (value) {
                    CustomAudienceRegistrar registrar = CustomAudienceRegistrar.INSTANCE;
                    if (!CrashShield.isBlocked(CustomAudienceRegistrar.class)) {
                        try {
                            // The logger is created first, so the failure event below has a target
                            // when it is sent.
                            Context context = FacebookSdk.getApplicationContext();
                            CustomAudienceRegistrar.gpsDebugLogger = new GpsDebugLogger(context);
                            FacebookSdk sdkRef = FacebookSdk.INSTANCE;
                            Throwable error;
                            String reason;
                            String tag;
                            StringBuilder sb;
                            // An Exception or either of the two linkage errors raised here is
                            // caught with the same four values captured, so the shared logging
                            // below runs once for whichever occurred; other errors reach the outer
                            // catch.
                            try {
                                AdServicesCompat.unsupported();
                                throw null;
                            } catch (Exception e) {
                                error = e;
                                reason = e.toString();
                                tag = CustomAudienceRegistrar.TAG;
                                sb = new StringBuilder();
                            } catch (NoClassDefFoundError e) {
                                error = e;
                                reason = e.toString();
                                tag = CustomAudienceRegistrar.TAG;
                                sb = new StringBuilder();
                            } catch (NoSuchMethodError e) {
                                error = e;
                                reason = e.toString();
                                tag = CustomAudienceRegistrar.TAG;
                                sb = new StringBuilder();
                            }
                            // The warning names the caught error, and the same error text goes
                            // into the bundle as the failure reason.
                            Log.w(tag, sb.append("Failed to get CustomAudienceManager: ").append(error).toString());
                            GpsDebugLogger gpsDebugLogger = CustomAudienceRegistrar.gpsDebugLogger;
                            // If the logger is missing, Kotlin's uninitialized-property exception
                            // is thrown and caught by the outer handler, so no event is logged.
                            if (gpsDebugLogger == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gpsDebugLogger");
                                throw null;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("gps_pa_failed_reason", reason);
                            UnitObject unit = UnitObject.INSTANCE;
                            // Sends the bundle under the gps_pa_failed event name.
                            gpsDebugLogger.log(bundle, "gps_pa_failed");
                        } catch (Throwable e) {
                            CrashShield.handle(CustomAudienceRegistrar.class, e);
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (value) {
                    // Only true is stored; false returns and leaves the flag as earlier calls set
                    // it.
                    FacebookSdk.ignoreAppSwitchToLoggedOut = true;
                    return;
                }
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                return;
            default:
                if (value) {
                    AtomicBoolean started = WatchdogStarter.started;
                    Class<WatchdogStarter> cls = WatchdogStarter.class;
                    // Holding the class lock makes the started check and the scheduling a single
                    // step for concurrent callers.
                    synchronized (cls) {
                        if (!CrashShield.isBlocked(cls)) {
                            try {
                                // getAndSet lets only the first true call get past; later calls
                                // find the flag set and return, so repeated calls do not schedule
                                // the task again.
                                if (WatchdogStarter.started.getAndSet(true)) {
                                    return;
                                }
                                FacebookSdk sdkInstance = FacebookSdk.INSTANCE;
                                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                    // Pending data is flushed only when getAutoLogAppEventsEnabled() is true.
                                    // Scheduling still happens when it is false.
                                    WatchdogStarter.flush();
                                }
                                int state = Watchdog.state;
                                // Scheduling has its own block check; if Watchdog is blocked, the
                                // starter still counts as started, so later calls will not retry.
                                if (!CrashShield.isBlocked(Watchdog.class)) {
                                    try {
                                        // Runs the check task at once, then again 500 ms after
                                        // each run finishes, on the watchdog's executor.
                                        Watchdog.executor.scheduleWithFixedDelay(Watchdog.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                        return;
                                    } catch (Throwable e) {
                                        CrashShield.handle(Watchdog.class, e);
                                    }
                                }
                                return;
                            } catch (Throwable e) {
                                CrashShield.handle(cls, e);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    public e_2(int mode) {
        this.a = mode;
    }

    /**
     * Ignores the mode and uses the library's default key for the data spec.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    /**
     * Mode 8 picks the FLV branch; any other mode uses PsExtractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        int mode = this.a;
        if (mode != 8) {
            return PsExtractor.a();
        }
        return FlvExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * Ignores the mode; the argument is cast to Context, so any other object throws
     * ClassCastException.
     */
    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 10 reads a cue, 6 reads playback parameters and 7 reads track info; any other mode
        // reads a track selection override.
        switch (this.a) {
            case 10:
                return Cue.a(bundle);
            default:
                int mode = this.a;
                if (mode != 6) {
                    if (mode != 7) {
                        return TrackSelectionOverrides.TrackSelectionOverride.a(bundle);
                    }
                    return TracksInfo.a(bundle);
                }
                return PlaybackParameters.a(bundle);
        }
    }

    /**
     * Ignores the mode; the curve comes from type 1 with no name.
     */
    @Override
    public final float getInterpolation(float value) {
        return Transition.getInterpolator(1, null).getInterpolation(value);
    }

    /**
     * Ignores the mode and casts the argument to a player listener before reporting the processed
     * seek.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onSeekProcessed();
    }
}
