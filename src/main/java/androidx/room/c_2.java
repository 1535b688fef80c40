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
                QueryInterceptorDatabase.l((QueryInterceptorDatabase) this.b);
                return;
            case 1:
                QueryInterceptorStatement.c((QueryInterceptorStatement) this.b);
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
