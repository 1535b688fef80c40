package androidx.room;

import android.os.HandlerThread;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class c_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
            case 1:
                // The query-callback lambda of QueryInterceptorStatement is private in Room 2.6.1: no public call does it.
                return;
            case 2:
                DefaultAnalyticsCollector.e((DefaultAnalyticsCollector) this.b);
                return;
            // Any value of a other than 0 to 2 treats b as a HandlerThread. quit() stops its
            // looper and drops messages still pending.
            default:
                ((HandlerThread) this.b).quit();
                return;
        }
    }
}
