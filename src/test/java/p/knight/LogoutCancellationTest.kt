/*
 * Drives logout and account cancellation from the settings drawer of OrderActivity against the
 * shared test backend. The tests check the saved token, the finished activities, the LoginActivity
 * intent that is started and the requests the backend received. orderScreen signs in, gives the
 * backend user an order, opens the order screen with an OrderInfo extra and waits for the order
 * info request carrying the user's token. Requests are matched by path and current token, so
 * counts leave out other tests' traffic on the same backend.
 */
package p.knight

import android.content.Context
import android.content.Intent
import android.widget.TextView
import backend.LoanBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.knight.R as AppR
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import p.knight.activity.LoanResultActivity
import p.knight.activity.LoginActivity
import p.knight.activity.OrderActivity
import p.knight.network.model.OrderInfo
import java.time.Duration

/** Jobs 14 and 15 from the order screen's drawer: logout and account cancellation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LogoutCancellationTest {

    /**
     * Touching TestApp.backend starts the shared server and sets knight.baseUrl before BaseApp
     * reads it for the first test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestApp.backend }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * savedToken reads the raw stored string; after logout it is an empty string rather than
     * absent, and the tests check for that.
     */
    private fun savedToken() = app.getSharedPreferences("knight_config", Context.MODE_PRIVATE).getString("token", null)

    /** The order screen of a signed-in user holding an order, with its figures shown. */
    private fun orderScreen(phone: String): OrderActivity {
        TestApp.signIn(phone, true)
        // ordersCode is KN plus the phone, which ties the order to this user and is the text
        // tvLoanNo must show.
        TestApp.backend.users[phone]!!.order = LoanBackend.Order().apply { ordersCode = "KN$phone"; status = 2; totalAmount = 1200.0 }
        // Opened as home opens it, with the order in hand (no loading spinner, whose endless
        // animation would keep Robolectric's looper busy).
        val intent = Intent(app, OrderActivity::class.java).putExtra("extra_order", OrderInfo(ordersCode = "KN$phone", totalAmount = 1200.0))
        val order = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        // This waits up to one second for /api/order/info with this user's token; its result is
        // not asserted, only the tvLoanNo check that follows.
        TestApp.idleUntil(1000) { TestApp.backend.received.any { it.path == "/api/order/info" && it.token == BaseApp.getInstance().token!!.token } }
        assertEquals("KN$phone", order.binding.tvLoanNo.text)
        return order
    }

    @Test
    fun drawerLogoutClosesTheOpenScreensAndOpensLogin() {
        // Two open screens (the loan result leads on to the order screen).
        val result = Robolectric.buildActivity(LoanResultActivity::class.java).setup().get()
        val order = orderScreen("0755400001")
        order.binding.ivDrawer.performClick()
        order.binding.settingDrawer.tvLogout.performClick()
        // Logout finishes both open screens, not only the one clicked, and clears the saved token
        // to an empty string.
        assertTrue(TestApp.idleUntil { order.isFinishing && result.isFinishing })
        assertEquals("", savedToken())
        // The next start recorded on the application is LoginActivity with extra_is_login true and
        // FLAG_ACTIVITY_NEW_TASK set.
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("extra_is_login", false))
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun logoutWhileTheLoginScreenIsOpenOnlyClearsTheToken() {
        TestApp.signIn("0755400002")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Earlier starts are cleared, so a null next start proves that this logout launched
        // nothing.
        shadowOf(app).clearNextStartedActivities()

        login.logout()
        // A condition that is never true makes idleUntil simply idle for 300 ms, giving any
        // background logout work time to end.
        TestApp.idleUntil(300) { false }
        assertEquals("", savedToken())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun accountCancellationAsksFirstThenCancelsAndLogsOut() {
        val phone = "0755400003"
        val order = orderScreen(phone)
        // sent counts the cancellation requests that carried the current user's token.
        val sent = { TestApp.backend.received.count { it.path == "/api/user/accountCancellation" && it.token == BaseApp.getInstance().token!!.token } }

        // "cancel" closes the dialog and sends nothing.
        order.binding.settingDrawer.tvAccountCancellation.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Account cancellation", dialog.findViewById<TextView>(AppR.id.tvTitle).text)
        assertEquals("Are you sure to cancel your account?", dialog.findViewById<TextView>(AppR.id.tvContent).text)
        dialog.findViewById<TextView>(AppR.id.tvCancel).performClick()
        TestApp.idleUntil(300) { false }
        assertFalse(dialog.isShowing)
        assertEquals(0, sent())
        assertTrue(TestApp.backend.users.containsKey(phone) && !order.isFinishing)

        // "confirm" sends the request with the user's token, then logs out.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        order.binding.settingDrawer.tvAccountCancellation.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(AppR.id.tvSure).performClick()
        // Confirm sends exactly one cancellation request and the backend drops the user. The same
        // logout path then finishes the screen, clears the token and starts LoginActivity.
        assertTrue(TestApp.idleUntil { order.isFinishing && sent() == 1 })
        assertFalse(TestApp.backend.users.containsKey(phone))
        assertEquals("", savedToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
