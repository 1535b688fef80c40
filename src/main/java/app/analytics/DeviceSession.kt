/*
 * Hands out one lazily created random UUID as the session id, returning null when CrashGuard
 * reports this class disabled or when generating it throws, after passing the throwable to
 * CrashGuard.
 */
package app.analytics

import android.hardware.SensorManager
import androidx.annotation.RestrictTo
import guard.CrashGuard
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object DeviceSession {
    @JvmField val firstLaunch = AtomicBoolean(true)
    private val sdkInitialized = AtomicBoolean(false)
    private var sessionId: String? = null
    var sensorManager: SensorManager? = null
    var sensorListener: SensorDataListener? = null
    val listener = DeviceListener()
    @Volatile
    var sensorsRegistered = false

    @JvmStatic
    fun getSessionId(): String? {
        if (CrashGuard.isDisabled(DeviceSession::class.java)) {
            return null
        }
        try {
            // The id is made on the first call only, so later calls get the same string for the
            // process's life.
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(DeviceSession::class.java, throwable)
        }
        return null
    }
}
