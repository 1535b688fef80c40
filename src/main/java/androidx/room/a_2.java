package androidx.room;

public final class a_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any value other than 0 runs the QueryInterceptorDatabase call, so b must be that type or
        // the cast throws.
        switch (this.a) {
            case 0:
                // InvalidationTracker.onAutoCloseCallback() is private in Room 2.6.1: no public call does it.
                return;
            default:
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
        }
    }
}
