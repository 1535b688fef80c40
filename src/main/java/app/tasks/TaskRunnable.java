/*
 * A single Runnable that dispatches on an integer type to one of four deferred actions, with
 * target and data carrying that action's arguments. Type 0 reports a strict-mode violation. Type 1
 * passes a split listener wrapper and a list to SplitListenerWrapper.a. Type 2 focuses an EditText
 * through FocusHelper. Any other value logs an app event for an application id. Type 2 and the
 * default case are guarded by CrashShield, so a throwable there is recorded instead of propagating
 * out of run.
 */
package app.tasks;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.HashMap;
import java.util.List;

import appevents.AppEvent;
import crashshield.CrashShield;
import eventlog.EventLogger;
import focus.FocusHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the action in run. The casts of target and data depend on it, so a mismatched pair
     * throws ClassCastException.
     */
    public final int type;

    public final Object target;
    public final Object data;

    public TaskRunnable(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: FragmentStrictMode.INSTANCE.onPolicyViolation((Violation) data); break;
            case 1: ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (List) data); break;
            case 2:
                View view = (View) target;
                FocusHelper helper = (FocusHelper) data;
                HashMap registry = FocusHelper.registry;
                if (!CrashShield.isObjectCrashing(FocusHelper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(helper, "this$0");
                        if (view instanceof EditText) {
                            helper.requestFocus(view);
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(FocusHelper.class, th);
                    }
                }
                break;
            default:
                // Any type other than 0, 1 or 2 lands here, so target must be a String and data
                // must be an AppEvent.
                String applicationId = (String) target;
                AppEvent event = (AppEvent) data;
                EventLogger logger = EventLogger.instance;
                if (!CrashShield.isObjectCrashing(EventLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        EventLogger.instance.logEvent(applicationId, event);
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(EventLogger.class, th);
                    }
                }
                break;
        }
    }
}
