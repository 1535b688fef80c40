/*
 * clickWithDelay installs a throttling listener that keeps its last-click time in its own closure,
 * so each call starts fresh. requestPermissions registers a one-shot launcher, launches it at once
 * and unregisters it from inside its own callback.
 */
package utils

import android.os.SystemClock
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import callback.PermissionDenied
import callback.PermissionGranted

/**
 * The app's one click-throttle helper, and the permission request the splash makes.
 */
object ViewClickUtils {

    /**
     * Runs [block] on a click, then ignores further clicks on the same view until [delay] ms have
     * passed, so a double tap runs it once.
     */
    @JvmStatic
    fun clickWithDelay(view: View, delay: Long, block: (View) -> Unit) {
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Zero means no click yet. With delay 600, clicks at 1000 and 1400 ms run once and a
            // click at 1700 runs again, because ignored clicks do not move lastClickTime.
            if (lastClickTime != 0L && now - lastClickTime < delay) {
                return@setOnClickListener
            }
            lastClickTime = now
            block(it)
        }
    }

    /**
     * Asks for [permissions]; [granted] runs when all of them are granted, [denied] otherwise.
     */
    @JvmStatic
    fun requestPermissions(
        activity: ComponentActivity,
        permissions: Array<String>,
        granted: PermissionGranted,
        denied: PermissionDenied
    ) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // A registration made directly on the registry has no lifecycle, hence the manual
        // unregister; the nanosecond key keeps overlapping requests apart.
        launcher = activity.activityResultRegistry.register(
            "permissions#" + SystemClock.elapsedRealtimeNanos(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            // An empty map, as a cancelled request returns, counts as denied.
            if (results.isNotEmpty() && results.values.all { it }) granted.invoke() else denied.invoke()
        }
        launcher.launch(permissions)
    }
}
