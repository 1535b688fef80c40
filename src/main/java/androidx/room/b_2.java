/*
 * A Runnable that carries an int selector and two untyped references and, when run, casts the
 * references to the types its case expects and makes one call with them. Case 0 hands the table
 * names in c to the invalidation tracker of the client in b. Case 2 runs a work node's callback
 * and then tells the owning queue that the node finished. The remaining cases pass b and c
 * straight to static helpers. The constructor takes the selector last, so callers must pair it
 * with objects of the matching types or run() fails with a ClassCastException.
 */
package androidx.room;

import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import app.dialog.WorkQueue;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    /**
     * Receiver or first argument for the selected call; its type depends on a.
     */
    public final Object b;
    /**
     * Second argument; for case 0 a String array of table names.
     */
    public final Object c;

    public b_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((MultiInstanceInvalidationClient) this.b).getInvalidationTracker().notifyObserversByTableNames((String[]) this.c);
                return;
            case 1:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.b, (WindowLayoutInfo) this.c);
                return;
            case 2:
                WorkQueue.WorkNode node = (WorkQueue.WorkNode) this.b;
                WorkQueue owner = (WorkQueue) this.c;
                // Both checks sit before the try, so a null node or owner throws before the
                // callback runs and finishItemAndStartNew is never reached for that node.
                Intrinsics.checkNotNullParameter(node, "$node");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // owner.finishItemAndStartNew(node) sits in finally, so it runs whether node.callback.run() returns or
                // throws. An exception from run() still propagates after it.
                try {
                    node.callback.run();
                    return;
                } finally {
                    owner.finishItemAndStartNew(node);
                }
            case 3:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.b, (DecoderCounters) this.c);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.b, (DrmSessionEventListener) this.c);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.b, (VideoSize) this.c);
                return;
        }
    }
}
