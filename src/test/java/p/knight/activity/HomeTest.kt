/*
 * Drives MainActivity through its order states against the test backend. A fresh profile goes to
 * the form and a complete one goes straight to the loan page. A refused user sees the next-apply
 * line, and an existing order forwards to OrderActivity. A failed order reply leaves the screen in
 * place. Fields of the backend user are changed between steps to steer the next reply. The
 * activity's ViewModel and ShadowSystemClock are used to time the upload-wait dialog's countdown
 * and its second limit request.
 */
package p.knight.activity

import android.app.Activity
import android.content.Context
import android.view.View
import backend.LoanBackend
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowDialog
import p.knight.BaseApp
import p.knight.ScreenTest
import p.knight.TestApp
import androidx.lifecycle.ViewModelProvider
import app.task.BaseViewModel
import java.time.Duration

/** Job 6: the home screen's order state, Apply Now, the drawer and the upload-wait dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTest : ScreenTest() {

    /**
     * Signs in with the given profile state, starts the home screen and waits until the loading
     * text is gone, so clicks act on a screen that has finished loading.
     */
    private fun home(phone: String, complete: Boolean): MainActivity {
        TestApp.signIn(phone, complete)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { activity.binding.tvLoading.visibility == View.GONE })
        return activity
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun applyNowGoesThroughTheFormAndTheWaitDialogToTheLoanPage() {
        val phone = "0733100001"
        val home = home(phone, false)
        assertEquals(View.VISIBLE, home.binding.tvApplyNow.visibility)
        home.binding.tvApplyNow.performClick()
        // For an incomplete profile, Apply Now starts the form for a result rather than as a plain
        // activity.
        val form = shadowOf(home).nextStartedActivityForResult
        assertEquals(RetainCapitalActivity::class.java.name, form.intent.component?.className)

        // The form's submit completes the profile; the first limit reply is still "assessing".
        backend.users[phone]!!.profileComplete = true
        backend.pendingAssessments = 1
        // Returning RESULT_OK from the form is what opens the upload-wait dialog.
        shadowOf(home).receiveResult(form.intent, Activity.RESULT_OK, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Wait for the "assessing" reply to reach the screen, not just the backend.
        val model = ViewModelProvider(home).get(BaseViewModel::class.java)
        assertTrue(TestApp.idleUntil { model.riskControlInfo.value?.result?.result == 0 })
        // Three seconds of fake clock should appear as 00:03 in the dialog's timer text.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        val time = dialog.findViewById<TextView>(app.knight.R.id.tvTime)
        assertTrue(TestApp.idleUntil { time.text.toString() == "Please wait 00:03" })
        assertTrue(dialog.isShowing)
        // The limit is asked again five seconds after the "assessing" reply.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        assertTrue(TestApp.idleUntil { !dialog.isShowing })
        assertEquals(LoanPageActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun orderStateDecidesTheScreen() {
        // Complete profile: Apply Now opens the loan page directly.
        val complete = home("0733100002", true)
        complete.binding.tvApplyNow.performClick()
        assertEquals(LoanPageActivity::class.java.name, shadowOf(complete).nextStartedActivity.component?.className)

        // Refused: back in front, the screen shows when to apply again instead of Apply Now.
        val front = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The next-apply date is set on the backend user before pause and resume. The reply
        // fetched after resume therefore carries the refused state.
        backend.users["0733100002"]!!.nextApplyDate = "2027-01-04"
        front.pause().resume()
        assertTrue(TestApp.idleUntil { front.get().binding.tvApplyNow.visibility == View.GONE
            && front.get().binding.tvNextApplyTime.text.toString() == "You can apply again after 2027-01-04" })

        // An existing order moves on to the order screen.
        TestApp.signIn("0733100003", true)
        // An order code with status 2 is enough for home to finish and forward. The code is
        // checked again on the OrderActivity intent's order extra.
        backend.users["0733100003"]!!.order = LoanBackend.Order().apply { ordersCode = "KN1"; status = 2; totalAmount = 5.0 }
        val withOrder = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { withOrder.isFinishing })
        val order = shadowOf(withOrder).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, order.component?.className)
        assertEquals("KN1", order.getParcelableExtra<p.knight.network.model.OrderInfo>("extra_order")?.ordersCode)

        // A failed reply only hides the loading text.
        TestApp.signIn("0733100004", true)
        // Forces the next order-info reply to a 500 with a short message.
        backend.replyNext("/api/order/info", 500, "busy")
        val failed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { failed.binding.tvLoading.visibility == View.GONE })
        assertFalse(failed.isFinishing)
    }

    @Test
    fun drawerContactLogoutAndAccountCancellation() {
        val home = home("0733100005", true)
        home.binding.settingDrawer.tvContact.performClick()
        assertEquals(CustomerActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        home.binding.settingDrawer.tvAccountCancellation.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // tvSure confirms the cancellation in the dialog. The wait below then needs both the
        // screen closing and the user removed from the backend.
        dialog.findViewById<TextView>(app.knight.R.id.tvSure).performClick()
        assertTrue(TestApp.idleUntil { home.isFinishing && !backend.users.containsKey("0733100005") })
        // The login start is read from the application's shadow, not from the activity's.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // After cancellation the token preference must hold an empty string; a missing key would
        // return the null default and fail this check.
        assertEquals("", BaseApp.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).getString("token", null))
    }
}
