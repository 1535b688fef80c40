/*
 * Wraps one object and hands it to two callbacks: as a curve name when used as an interpolator,
 * and as event timing when used as a listener event. Each use casts the field, so callers must
 * supply the matching kind.
 */
package androidx.constraintlayout.core.state;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * A {@link ListenerSet.Event} implementation that has an argument.
 */
public final class a_2 implements Interpolator, ListenerSet.Event {
    public final Object a;

    public a_2(Object obj) {
        this.a = obj;
    }

    @Override
    public final float getInterpolation(float value) {
        return Transition.getInterpolator(-1, (String) a).getInterpolation(value);
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.J((AnalyticsListener.EventTime) a, (AnalyticsListener) obj);
    }
}
