/*
 * Serves seven callback interfaces from one object whose constructor-supplied mode selects the
 * branch where a method needs one. On the error-report path, report files are read from the report
 * directory, reports lacking a message or timestamp are dropped, and the rest are sorted. At most
 * 1000 of them are then sent, together with a callback that holds the full list. The extractor and
 * bundle factories switch on the mode too, while the DRM, corner-size, refresh-footer and
 * interpolator methods ignore it.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import app.dialog.FeatureManager;
import app.dialog.Utility;

import attribution.TriggerRegistrar;
import kotlin.collections.CollectionsKt;
import errorreport.ErrorReport;
import errorreport.ErrorReportCallback;
import errorreport.ErrorReportComparator;
import errorreport.ErrorReportFileFilter;
import gps.GpsDebugLogger;
import reporting.ReportFiles;
import safety.CrashShield;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

import p.knight.BaseApp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; the mode passed to the constructor selects the behaviour.
 */
public final class d_2 implements Interpolator, FeatureManager.Callback, Bundleable.Creator, Consumer, ExtractorsFactory, ShapeAppearanceModel.CornerSizeUnaryOperator, DefaultRefreshFooterCreator {
    /**
     * Fixed at construction and read by onCompleted, createExtractors() and fromBundle.
     */
    public final int a;

    @Override
    public final void onCompleted(boolean value) {
        // Mode 2 sets up trigger registration, mode 1 sets hasCustomTabsPrefetching, and every other mode sends
        // stored error reports. A false value does nothing here.
        switch (this.a) {
            case 2:
                if (value) {
                    TriggerRegistrar registrar = TriggerRegistrar.INSTANCE;
                    // All three fields are set under one guard, and an exception in any step goes
                    // to CrashShield.handle, leaving the steps after it undone.
                    if (!CrashShield.isBlocked(TriggerRegistrar.class)) {
                        try {
                            TriggerRegistrar.enabled = true;
                            TriggerRegistrar.debugLogger = new GpsDebugLogger(FacebookSdk.getApplicationContext());
                            // The trigger address is built from the SDK's configured domain, so
                            // changing that domain changes where triggers are registered.
                            TriggerRegistrar.triggerUrl = "https://www." + FacebookSdk.facebookDomain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable e) {
                            CrashShield.handle(TriggerRegistrar.class, e);
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (value) {
                    // Only true is recorded; false leaves the flag at whatever earlier calls set.
                    FacebookSdk.hasCustomTabsPrefetching = true;
                    return;
                }
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                return;
            default:
                if (value) {
                    FacebookSdk sdkInstance = FacebookSdk.INSTANCE;
                    // Reports are sent only when auto logging is on and Utility.isRestricted() is
                    // false; otherwise the call returns without reading anything.
                    if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        if (!Utility.isRestricted()) {
                            File reportDir = ReportFiles.getReportDir();
                            File[] listFiles;
                            // With no report directory the loop sees an empty array, yet send is
                            // still called below, with an empty JSON array.
                            if (reportDir == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = reportDir.listFiles(new ErrorReportFileFilter());
                                // File.listFiles returns null on an I/O error or when the path is
                                // not a directory, and this check turns that case into an
                                // exception rather than a null loop.
                                Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                            }
                            ArrayList arrayList = new ArrayList();
                            int index = 0;
                            for (File file : listFiles) {
                                ErrorReport report = new ErrorReport(file);
                                // A file whose parsed report lacks a message or a timestamp is
                                // skipped, so only complete reports are sorted and sent.
                                if (report.message != null && report.timestamp != null) {
                                    arrayList.add(report);
                                }
                            }
                            CollectionsKt.sortWith(arrayList, new ErrorReportComparator());
                            JSONArray array = new JSONArray();
                            // Caps the payload at 1000 entries taken in sorted order; for example,
                            // 1500 valid reports send the first 1000 after sorting.
                            while (index < arrayList.size() && index < 1000) {
                                array.put(arrayList.get(index));
                                index++;
                            }
                            // The callback gets the whole sorted list, not only the entries that
                            // were put in the array.
                            ReportFiles.send("error_reports", array, new ErrorReportCallback(arrayList));
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public d_2(int mode) {
        this.a = mode;
    }

    /**
     * Ignores the mode; the argument must be a DRM event dispatcher or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    /**
     * Mode 7 picks the FLAC branch; any other mode uses AdtsExtractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        int mode = this.a;
        if (mode != 7) {
            return AdtsExtractor.a();
        }
        return FlacExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * Ignores the mode and builds a new footer on every call. Both parameters are checked for null
     * first, then the primary and accent colours are set, and the return value of setAccentColor
     * is used as the result.
     */
    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        BaseApp baseApp = BaseApp.instance;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setPrimaryColor(Color.parseColor("#00000000"));
        return classicsFooter.setAccentColor(Color.parseColor("#B53BF3"));
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 4 rebuilds a playback exception from the bundle; any other mode reads a timeline
        // window.
        switch (this.a) {
            case 4:
                return new PlaybackException(bundle);
            default:
                return Timeline.Window.a(bundle);
        }
    }

    /**
     * Ignores the mode; the curve comes from type 0 with no name.
     */
    @Override
    public final float getInterpolation(float value) {
        return Transition.getInterpolator(0, null).getInterpolation(value);
    }
}
