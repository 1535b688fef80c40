/*
 * Drives the confirm, loading and upload-wait dialogs on a MainActivity built through Robolectric
 * for a freshly signed-in user. Each dialog's binding views are read to check texts, visibility
 * and click results. Time is moved with idleFor on the main looper's shadow, which runs posted
 * work and delayed timers, so countdowns and the one-hour close are checked without real waiting.
 * The backend URL property is set once before the class, so the app and the sign-in reach the same
 * test server.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import app.ui.binding.DialogCommonBinding
import app.ui.binding.DialogLoadingBinding
import app.ui.binding.DialogUploadWaitBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import p.knight.TestApp
import p.knight.activity.MainActivity
import p.knight.activity.RetainCapitalActivity
import java.time.Duration

/** Confirm, loading and upload-wait dialogs on the home screen of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialogsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("knight.baseUrl", TestApp.backend.baseUrl())
        }
    }

    /**
     * Each test signs in a different phone, so users one test leaves on the shared backend cannot
     * affect another; setup() takes the activity through create, start and resume.
     */
    private fun home(phone: String): MainActivity {
        TestApp.signIn(phone)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun accountCancellationDialogAnsweredNoKeepsTheUser() {
        val activity = home("0733000001")
        // The drawer's account cancellation entry opens a ConfirmDialog, which
        // ShadowDialog.getLatestDialog returns for inspection through its binding.
        activity.binding.settingDrawer.tvAccountCancellation.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        val views = dialog.binding as DialogCommonBinding
        assertEquals("Account cancellation", views.tvTitle.text.toString())
        assertEquals("Are you sure to cancel your account?", views.tvContent.text.toString())
        assertEquals(View.VISIBLE, views.tvCancel.visibility)
        // Cancel closes the dialog and sends no request: the screen keeps running and the backend
        // still holds the user.
        views.tvCancel.performClick()
        idleFor(1)
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertTrue(TestApp.backend.users.containsKey("0733000001"))
    }

    @Test
    fun confirmAnswersReachTheCallbackAndOnlyGivenTextsShow() {
        val activity = home("0733000002")
        val answers = mutableListOf<Boolean>()
        // With every text given, all views show, and a click on confirm both dismisses the dialog
        // and reports true to the callback.
        val full = ConfirmDialog(activity, "Title", "Content", "Yes", "No") { answers.add(it) }
        full.show()
        (full.binding as DialogCommonBinding).tvSure.performClick()
        assertFalse(full.isShowing)
        assertEquals(listOf(true), answers)

        // mask 8 | 16: default confirm text, no cancel text; the title is always left out.
        val bare = ConfirmDialog(activity, null, "Yes", "No", { answers.add(it as Boolean) }, 8 or 16)
        bare.show()
        val views = bare.binding as DialogCommonBinding
        assertEquals("确定", views.tvSure.text.toString())
        assertEquals(View.GONE, views.tvTitle.visibility)
        assertEquals(View.GONE, views.tvContent.visibility)
        assertEquals(View.GONE, views.tvCancel.visibility)
        assertEquals(View.GONE, views.line1.visibility)
        // Even while tvCancel is hidden, a click on it still reaches the callback with false, so
        // answers grows to [true, false].
        views.tvCancel.performClick()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun loadingDialogShowsUntilTheScreenHidesIt() {
        val activity = home("0733000003")
        // showLoading puts up a LoadingDialog with a running animation; a back press does not
        // close it, only hideLoading does.
        activity.showLoading()
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertNotNull((dialog.binding as DialogLoadingBinding).ivLoading.animation)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        activity.hideLoading()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun uploadWaitCountsUpAfterTheFormAndEndsTheScreenAfterAnHour() {
        val activity = home("0733000004")
        // Apply now starts RetainCapitalActivity for a result, and feeding RESULT_OK back to the
        // home screen makes it show the UploadWaitDialog.
        activity.binding.tvApplyNow.performClick()
        val form = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetainCapitalActivity::class.java.name, form.intent.component?.className)
        shadowOf(activity).receiveResult(form.intent, Activity.RESULT_OK, null)
        val dialog = ShadowDialog.getLatestDialog() as UploadWaitDialog
        val time = (dialog.binding as DialogUploadWaitBinding).tvTime
        // The spinner is not under test; stopped, it no longer asks for a frame every 16 ms.
        (dialog.binding as DialogUploadWaitBinding).ivLoading.clearAnimation()
        // idleFor(0) runs the first tick, so the label reads 00:00; 125 seconds later it reads
        // 02:05, which is 2 minutes and 5 seconds.
        idleFor(0)
        assertEquals("Please wait 00:00", time.text.toString())
        idleFor(125)
        assertEquals("Please wait 02:05", time.text.toString())
        assertTrue(dialog.isShowing)
        // After 3600 seconds of showing, the dialog finishes the activity that opened it.
        idleFor(3600)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dismissStopsTheCountAndTheNextShowStartsAgain() {
        val activity = home("0733000005")
        val dialog = UploadWaitDialog(activity)
        dialog.show()
        val time = (dialog.binding as DialogUploadWaitBinding).tvTime
        (dialog.binding as DialogUploadWaitBinding).ivLoading.clearAnimation()
        idleFor(10)
        assertEquals("Please wait 00:10", time.text.toString())
        // Dismissing and showing again restarts the count from 00:00. After the final dismiss,
        // 3700 seconds pass without the activity finishing, so dismiss also cancels the pending
        // one-hour close.
        dialog.dismiss()
        dialog.show()
        (dialog.binding as DialogUploadWaitBinding).ivLoading.clearAnimation()
        idleFor(0)
        assertEquals("Please wait 00:00", time.text.toString())
        dialog.dismiss()
        idleFor(3700)
        assertFalse(activity.isFinishing)
    }
}
