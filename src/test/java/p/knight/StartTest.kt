/*
 * Starts the app as a launcher would: it resolves the manifest's MAIN/LAUNCHER activity and builds
 * it with Robolectric. It then walks the visible view tree and prints every non-blank text. It
 * checks for the splash screen, the first-run install event in logcat and a non-empty log file
 * under filesDir.
 */
package p.knight

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The start (the README's start command runs this test alone): BaseApp, then the manifest's
 * launcher activity, against the backend stand-in; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { println("Backend stand-in at " + TestApp.backend.baseUrl()) }
    }

    @Test
    fun startShowsTheSplashAgreementAndSendsTheInstallEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The query is limited to this package, so the class comes from the manifest instead of
        // being hard-coded; !! fails the test if no launcher is declared.
        val launcher = app.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.activityInfo.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(type).setup().get()

        val shown = mutableListOf<String>()
        // walk stops at any view that is not shown, so texts inside hidden panels are left out of
        // both the printout and the count.
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) shown += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("Application: ${app.javaClass.name}; screen: ${type.simpleName}")
        shown.forEach { println("  | $it") }

        // The agreement panel with its two answers is on the first run's screen.
        assertTrue(type.simpleName == "SplashActivity" && shown.size >= 2)
        // The first-run install event reaches the Facebook, Firebase and Adjust stand-ins.
        val logs = ShadowLog.getLogs()
        assertTrue(logs.any { it.tag == "FacebookStub" && "logEvent android_install" in it.msg })
        assertTrue(logs.any { it.tag == "FirebaseStub" && "logEvent android_install" in it.msg })
        assertTrue(logs.any { it.tag == "Adjust" && "trackEvent token=YOUR_ADJUST_EVENT_TOKEN" in it.msg })
        // xLog's file printer writes the log under the files folder.
        assertTrue(TestApp.idleUntil { app.filesDir.listFiles { f: File -> f.isFile && f.length() > 0 }!!.isNotEmpty() })
    }
}
