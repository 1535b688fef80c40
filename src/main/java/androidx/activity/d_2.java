/*
 * Runs a task picked by the mode given at construction; only mode 4 does anything, trimming the
 * FileCache held as the target.
 */
package androidx.activity;

import app.dialog.FileCache;

/**
 * Shared Runnable (R8-merged lambdas); the mode passed to the constructor selects the task. Mode 4
 * is the file cache's posted trim (CacheEntryCloser), the only one the app creates.
 */
public final class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object target, int mode) {
        this.a = target;
        this.b = mode;
    }

    @Override
    public final void run() {
        // Any other mode returns without touching the target; in mode 4, a target that is not a
        // FileCache throws ClassCastException on the cast below.
        if (b == 4) {
            ((FileCache) a).trim();
        }
    }
}
