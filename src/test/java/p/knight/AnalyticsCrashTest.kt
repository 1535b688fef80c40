/*
 * Checks the analytics path through BaseApp.trackEvent and the crash handler that is installed as
 * the default uncaught-exception handler. Analytics output is read back from logcat under the tags
 * FacebookStub, FirebaseStub and Adjust. The device ids come from two providers whose cached mid
 * is cleared to mimic a new process, so the stored preferences PRE_UID and pre_uid decide what is
 * reused. The crash test swaps CrashHandler.defaultHandler for a recorder and restores it in
 * finally, so later tests get the real handler back.
 */
package p.knight

import android.content.ClipboardManager
import android.content.Context
import app.crash.AnalyticsIdProvider
import app.crash.CrashHandler
import app.crash.DeviceIdProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date

/** Job 16 (analytics through BaseApp.trackEvent) and job 17 (the crash log). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnalyticsCrashTest {

    /**
     * Both are getters, so each use reads the current test's application and its knight_config
     * preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("knight_config", Context.MODE_PRIVATE)

    /** What each analytics stand-in logged for [event]. */
    private fun logged(tag: String, event: String) =
        ShadowLog.getLogsForTag(tag).map { it.msg }.filter { " $event" in it || "token=$event" in it }

    /** As after a fresh process: the ids are known only to the stored preferences. */
    private fun newProcess() {
        // Clearing the cached mids makes each provider get its id from the preferences, or create
        // one, on its next use.
        DeviceIdProvider.mid = null
        AnalyticsIdProvider.mid = null
    }

    @Test
    fun trackEventReachesTheThreeStandInsWithItsBundle() {
        newProcess()
        // The stored phone is picked up by trackEvent and sent along with the event; Adjust gets
        // it as its only callback parameter.
        prefs.edit().putString("phone", "0755400010").commit()
        BaseApp.trackEvent("loan_apply", "tok42")

        val facebook = logged("FacebookStub", "loan_apply").single()
        // region= and country= are checked only as keys, so their values are not pinned by this
        // test.
        listOf("phone=0755400010", "mid=${prefs.getString("PRE_UID", null)}", "app_version=130", "region=")
            .forEach { assertTrue(it, it in facebook) }
        val firebase = logged("FirebaseStub", "loan_apply").single()
        listOf("phone=0755400010", "mid=${prefs.getString("pre_uid", null)}", "app_version=130", "country=")
            .forEach { assertTrue(it, it in firebase) }
        assertEquals("trackEvent token=tok42 callbackParameters={phone=0755400010}", logged("Adjust", "tok42").single())
    }

    @Test
    fun deviceIdsAreStoredOnceAndReused() {
        newProcess()
        BaseApp.trackEvent("first", "t1")
        // The first event creates both ids and stores them under two different keys.
        val facebookId = prefs.getString("PRE_UID", "")!!
        val firebaseId = prefs.getString("pre_uid", "")!!
        // PRE_UID is the MD5 digest; pre_uid is stored undigested, ending in the build-derived part.
        assertTrue(facebookId, facebookId.matches(Regex("[0-9a-f]{32}")))
        assertTrue(firebaseId.endsWith(DeviceIdProvider.extraId()))
        assertNotEquals(facebookId, firebaseId)
        // Without a phone Adjust gets no phone parameter, but the event is still sent.
        assertEquals("trackEvent token=t1 callbackParameters={}", logged("Adjust", "t1").single())

        // In the second simulated process the same ids come back from the preferences instead of
        // being made again, and PRE_UID is not overwritten.
        newProcess()
        BaseApp.trackEvent("second", "t2")
        assertTrue("mid=$facebookId" in logged("FacebookStub", "second").single())
        assertTrue("mid=$firebaseId" in logged("FirebaseStub", "second").single())
        assertEquals(facebookId, prefs.getString("PRE_UID", ""))
    }

    @Test
    fun installEventIsSentOnlyOnTheFirstRun() {
        // With android_version already stored as 130 and one install event logged, running
        // onCreate again leaves that count at one.
        assertEquals(130, prefs.getInt("android_version", 0))
        assertEquals(1, logged("Adjust", "YOUR_ADJUST_EVENT_TOKEN").size)
        (app as BaseApp).onCreate()
        assertEquals(1, logged("Adjust", "YOUR_ADJUST_EVENT_TOKEN").size)
    }

    @Test
    fun uncaughtExceptionWritesTheCrashFileCopiesItAndPassesItOn() {
        // The app installs CrashHandler.instance as the JVM default handler; the test keeps it in
        // place and only swaps the handler it forwards to.
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler())
        val passedOn = mutableListOf<Pair<Thread, Throwable>>()
        val previous = CrashHandler.defaultHandler
        CrashHandler.defaultHandler = Thread.UncaughtExceptionHandler { t, e -> passedOn += t to e }
        try {
            val crash = IllegalStateException("boom 0755")
            // The uncaught-exception handler runs on the crashing thread before the thread ends,
            // so join makes the file and the clipboard ready before the checks.
            val thread = Thread { throw crash }
            thread.start()
            thread.join()

            // The log file is named after the current day and sits in the app's external files
            // folder. A timestamp, the app version, the OS release with SDK 35, and the vendor,
            // model and CPU ABI lines come before the exception line and its stack frames.
            val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
            val file = File(app.getExternalFilesDir(null), "$day.txt")
            val lines = file.readLines()
            assertTrue(lines[0].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
            assertEquals("App Version:1.3.0_130", lines[1])
            assertEquals("OS version:" + android.os.Build.VERSION.RELEASE + "_35", lines[2])
            listOf("Vendor:", "Model:", "CPU ABI:").forEachIndexed { i, key -> assertTrue(lines[3 + i].startsWith(key)) }
            assertEquals("java.lang.IllegalStateException: boom 0755", lines[6])
            assertTrue(lines[7].trim().startsWith("at p.knight.AnalyticsCrashTest"))

            // The same text is copied as the first item of the primary clip, and the original
            // thread and throwable reach the recorder unchanged.
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(file.readText(), clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals(listOf(thread to (crash as Throwable)), passedOn)

            // A second crash that day is added after the first; one whose log cannot be written is
            // still passed on.
            val first = file.readText()
            val again = IllegalStateException("boom again")
            // printStackTrace(PrintWriter) throwing makes the log write fail; the handler still
            // forwards this throwable, as the last element of passedOn shows.
            val unprintable = object : IllegalStateException("unprintable") {
                override fun printStackTrace(s: PrintWriter) = throw UnsupportedOperationException()
            }
            for (next in listOf(again, unprintable)) Thread { throw next }.apply { start(); join() }
            val both = file.readText()
            // The file is appended to, so the earlier crash stays at its start.
            assertTrue(both.startsWith(first) && "java.lang.IllegalStateException: boom again" in both)
            assertEquals(listOf(crash, again, unprintable), passedOn.map { it.second })
        } finally {
            CrashHandler.defaultHandler = previous
        }
    }
}
