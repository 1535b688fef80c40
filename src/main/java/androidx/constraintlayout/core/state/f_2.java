/*
 * Implements six callback interfaces on one object whose constructor-supplied mode picks a branch
 * where a method needs one. Feature completion either sets an SDK flag or enables and starts
 * tracking. The extractor and bundle factories switch on the mode, while the HLS chunk extractor,
 * version extraction and interpolator ignore it.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import app.dialog.FeatureManager;

import safety.CrashShield;
import tracking.TrackingManager;

import java.util.List;
import java.util.Map;

/**
 * Shared implementation of several callbacks; the mode passed to the constructor selects the behaviour.
 */
public final class f_2 implements Interpolator, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, HlsExtractorFactory, LibraryVersionComponent.VersionExtractor {
    /**
     * Fixed at construction and read by onCompleted, createExtractors() and fromBundle.
     */
    public final int a;

    @Override
    public final void onCompleted(boolean value) {
        // Mode 1 sets bypassAppSwitch when the value is true. Every other mode starts TrackingManager, and a
        // false value does nothing.
        int mode = this.a;
        if (mode != 1) {
            if (value) {
                TrackingManager trackingManager = TrackingManager.INSTANCE;
                // When CrashShield has blocked TrackingManager, the call returns before touching
                // enabled.
                if (CrashShield.isBlocked(TrackingManager.class)) {
                    return;
                }
                try {
                    // enabled is set before start runs, so an exception thrown by start leaves it
                    // true while the error goes to CrashShield.handle.
                    TrackingManager.enabled = true;
                    TrackingManager.INSTANCE.start();
                    return;
                } catch (Throwable e) {
                    CrashShield.handle(TrackingManager.class, e);
                    return;
                }
            }
            return;
        }
        if (value) {
            // Only true is stored; false leaves the flag as earlier calls set it.
            FacebookSdk.bypassAppSwitch = true;
            return;
        }
        FacebookSdk sdk = FacebookSdk.INSTANCE;
        return;
    }

    public f_2(int mode) {
        this.a = mode;
    }

    /**
     * Ignores the mode and forwards all seven arguments unchanged.
     */
    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Mode 6 picks the Matroska branch; any other mode uses TsExtractor.
        switch (this.a) {
            case 6:
                return MatroskaExtractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /**
     * Ignores the mode; the argument must be a Context or the cast throws.
     */
    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 3 reads player commands and 4 reads a track group info; any other mode reads audio
        // attributes.
        switch (this.a) {
            case 3:
                return Player.Commands.a(bundle);
            case 4:
                return TracksInfo.TrackGroupInfo.a(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }

    /**
     * Ignores the mode; the curve comes from type 4 with no name.
     */
    @Override
    public final float getInterpolation(float value) {
        return Transition.getInterpolator(4, null).getInterpolation(value);
    }
}
