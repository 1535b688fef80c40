/*
 * Holds one pending call's request code, an optional intent and a random call id, with a single
 * process-wide current session. saveCurrent swaps this session into the static slot through
 * SessionStore, which synchronises on itself. Every accessor runs under CrashShield: once an
 * object is flagged as crashing, getters return null or 0 and writes are skipped. Any throwable is
 * handed to CrashShield instead of propagating.
 */
package app.dialog;

import android.content.Intent;

import java.util.UUID;

import crashshield.CrashShield;
import kotlin.jvm.internal.Intrinsics;

public final class Session {

    public static Session current;

    public static final SessionStore store = new SessionStore();

    public Intent intent;
    public int requestCode;
    /**
     * A fresh UUID per instance, so two sessions with the same request code stay distinct.
     */
    public final UUID callId;

    public Session(int requestCode) {
        UUID callId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(callId, "randomUUID()");
        this.requestCode = requestCode;
        this.callId = callId;
    }

    public final UUID getCallId() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        } else {
            try { return callId; }
            catch (Throwable th) { CrashShield.handleThrowable(this, th); }
        }
        return null;
    }

    public final int getRequestCode() {
        if (CrashShield.isObjectCrashing(this)) {
            return 0;
        } else {
            try { return requestCode; }
            catch (Throwable th) { CrashShield.handleThrowable(this, th); }
        }
        return 0;
    }

    public final void saveCurrent() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        } else {
            try { store.replaceCurrent(this); }
            catch (Throwable th) { CrashShield.handleThrowable(this, th); }
        }
    }

    public static final class SessionStore {
        public final boolean replaceCurrent(Session session) {
            Session old = null;
            synchronized (this) {
                if (!CrashShield.isObjectCrashing(Session.class)) {
                    try { old = Session.current; }
                    catch (Throwable th) { CrashShield.handleThrowable(Session.class, th); }
                }
                if (!CrashShield.isObjectCrashing(Session.class)) {
                    try { Session.current = session; }
                    catch (Throwable th) { CrashShield.handleThrowable(Session.class, th); }
                }
            }
            // True only when a previous session was replaced. If Session.class is flagged as
            // crashing, the read is skipped and this returns false.
            return old != null;
        }
    }
}
