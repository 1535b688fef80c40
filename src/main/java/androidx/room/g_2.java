/*
 * A Runnable that dispatches on a selector to one of several tasks built from two untyped
 * references. Case 1 runs a wrapped task and then asks the transaction executor to schedule the
 * next one. Case 2 persists app events for an access token pair. Case 3 reacts to a response code
 * by keeping, requeuing or dropping processed events through shared static state. Case 4 processes
 * a predicted result for a queried event and button text. The last two cases forward both
 * references to static helpers.
 */
package androidx.room;

import kotlin.collections.CollectionsKt;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

import java.util.HashSet;
import java.util.List;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    /**
     * First object for the selected case; case 4 stores the button text here.
     */
    public final Object b;
    /**
     * Second object; case 4 stores the queried event here.
     */
    public final Object c;

    public g_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    /**
     * Fixes the selector at 4 and stores the strings crosswise, text in b and event in c, matching
     * how case 4 reads them back.
     */
    public g_2(String queriedEvent, String buttonText) {
        this.a = 4;
        this.c = queriedEvent;
        this.b = buttonText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
            case 1:
                // scheduleNext sits in finally, so the executor moves on even when the task
                // throws; the exception still leaves run() afterwards.
                try {
                    ((Runnable) this.b).run();
                } finally {
                    ((TransactionExecutor) this.c).scheduleNext();
                }
                return;
            case 2:
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) this.b;
                SessionEventsState appEvents = (SessionEventsState) this.c;
                String queueTag = AppEventQueue.TAG;
                // When the shield reports AppEventQueue as crashing, nothing is persisted, and any
                // throwable from persisting goes to handleThrowable instead of leaving run().
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        AppEventStore.persistEvents(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(AppEventQueue.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                Integer eventEnum = (Integer) this.b;
                List processedEvents = (List) this.c;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // An event in ACCEPTABLE_HTTP_RESPONSE ends the task with no change to the queue or the retry
                // count.
                if (CollectionsKt.contains(AppEventsConversionsAPITransformerWebRequests.ACCEPTABLE_HTTP_RESPONSE, eventEnum)) {
                    return;
                }
                if (CollectionsKt.contains(AppEventsConversionsAPITransformerWebRequests.RETRY_EVENTS_HTTP_RESPONSE, eventEnum)) {
                    // Give up and clear after five retries, otherwise requeue the events
                    if (AppEventsConversionsAPITransformerWebRequests.currentRetryCount >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.getTransformedEvents().clear();
                        AppEventsConversionsAPITransformerWebRequests.currentRetryCount = 0;
                        return;
                    }
                    // Inserting at index 0 puts the failed batch ahead of events queued since it
                    // was sent. Counts 0 through 4 each requeue and increment, so after five
                    // retries the count is 5, and the next retry response clears the list and
                    // resets the count to 0.
                    AppEventsConversionsAPITransformerWebRequests.getTransformedEvents().addAll(0, processedEvents);
                    AppEventsConversionsAPITransformerWebRequests.currentRetryCount++;
                    return;
                }
                // A code in neither list drops the processed events without requeueing them and
                // leaves the retry count as it is.
                return;
            case 4:
                String queriedEvent = (String) this.c;
                String buttonText = (String) this.b;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                HashSet eventSet = ViewOnClickListener.e;
                // An empty float array is passed as the third argument.
                ViewOnClickListener.Companion.processPredictedResult(queriedEvent, buttonText, new float[0]);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.b, (String) this.c);
                return;
            default:
                NetworkTypeObserver.a((NetworkTypeObserver) this.b, (NetworkTypeObserver.Listener) this.c);
                return;
        }
    }
}
