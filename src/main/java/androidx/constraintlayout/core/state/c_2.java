/*
 * Implements a feature-check callback and a refresh-header factory in one class, keyed by an int
 * mode that neither method reads. The header factory builds a classic header with a transparent
 * background and a fixed accent colour for every refresh layout, and the completion callback
 * ignores its result.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.graphics.Color;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.dialog.FeatureManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of two callbacks, like its siblings d_2 and e_2; the mode passed to the
 * constructor selects the behaviour. Mode 5 is the app's refresh header (BaseApp), mode 3 the
 * crash-report feature check (b_2).
 */
public final class c_2 implements FeatureManager.Callback, DefaultRefreshHeaderCreator {
    public final int a;

    public c_2(int mode) {
        this.a = mode;
    }

    /**
     * Whatever boolean the feature check reports, this returns without effect in every mode.
     */
    @Override
    public final void onCompleted(boolean value) {
        // Mode 3 would switch on the Facebook crash reporter, which the stand-in does not have.
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        // Both arguments are checked before use, so a null context or layout throws here even
        // though the layout is never read.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        // The same colours as d_2's footer: transparent primary, fixed accent. This ignores the mode.
        classicsHeader.setPrimaryColor(Color.parseColor("#00000000"));
        // The value that setAccentColor returns is what the refresh layout receives as its header.
        return classicsHeader.setAccentColor(Color.parseColor("#B53BF3"));
    }
}
