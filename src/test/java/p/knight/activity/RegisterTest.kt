/*
 * Tests RegisterActivity in its register and reset modes, chosen by the extras that open puts on
 * the intent. sendCodeAndFill taps Send code and waits for the countdown field that the SMS reply
 * sets. It then fills in the code the test backend issued and both passwords. The countdown is
 * read by reflection and driven through its shadow, because Robolectric ticks it only on request.
 * The last test walks each validation toast in order and ends with a wrong code that the server
 * refuses.
 */
package p.knight.activity

import android.content.Intent
import android.os.CountDownTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import p.knight.ScreenTest
import p.knight.TestApp
import p.knight.activity.SplashLoginTest.Companion.tap
import p.knight.activity.SplashLoginTest.Companion.toast

/** Jobs 4 and 5: register and password reset on RegisterActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegisterTest : ScreenTest() {

    private fun open(phone: String, register: Boolean): RegisterActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterActivity::class.java)
            .putExtra("extra_phone", phone).putExtra("extra_is_register", register)
        return Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
    }

    /** The countdown the SMS reply started (Robolectric's CountDownTimer runs only when told to). */
    private fun countDown(screen: RegisterActivity) = RegisterActivity::class.java.getDeclaredField("countDownTimer")
        .apply { isAccessible = true }.get(screen) as CountDownTimer?
    private fun timer(screen: RegisterActivity) = shadowOf(countDown(screen)!!)

    /** Sends the code, waits for the countdown to start, and fills the form with it. */
    private fun sendCodeAndFill(screen: RegisterActivity, phone: String, password: String) {
        val b = screen.binding
        tap(b.tvSendSmsCode)
        // The tap disables the button at once, before the reply arrives.
        assertFalse(b.tvSendSmsCode.isEnabled)
        assertTrue(TestApp.idleUntil { countDown(screen) != null })
        assertTrue(timer(screen).hasStarted())
        // lastSmsCode gives the code the backend issued for this phone, so the form holds a valid
        // code.
        b.etSmsCode.setText(backend.lastSmsCode(phone))
        b.etPassword.setText(password)
        b.etConfirmPassword.setText(password)
    }

    @Test
    fun newPhoneRegistersAndGoesBackToLoginWithThePhone() {
        val phone = "0722300001"
        val screen = open(phone, true)
        sendCodeAndFill(screen, phone, "pw3001")
        // Register mode sends an empty type, while reset mode sends resetPwd, as the next test
        // checks.
        assertEquals("", backend.received.last { it.path == "/api/user/sendSms" }.form["type"])
        // The agreement box must be ticked in register mode, or Enter is refused with the policy
        // toast.
        screen.binding.cbLogin.isChecked = true
        tap(screen.binding.tvEnter)
        assertTrue(TestApp.idleUntil { screen.isFinishing })
        assertEquals("pw3001", backend.users[phone]!!.password)
        val login = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(phone, login.getStringExtra("extra_phone"))
        // The login screen gets the phone back together with extra_is_login set to true.
        assertTrue(login.getBooleanExtra("extra_is_login", false))
    }

    @Test
    fun resetModeSendsAResetCodeAndChangesThePassword() {
        val phone = "0722300002"
        backend.signedIn(phone, "old3002", false)
        val screen = open(phone, false)
        sendCodeAndFill(screen, phone, "new3002")
        assertEquals("resetPwd", backend.received.last { it.path == "/api/user/sendSms" }.form["type"])
        // Reset mode hides the agreement, so it is not asked for.
        tap(screen.binding.tvEnter)
        assertTrue(TestApp.idleUntil { toast() == "password reset successfully" })
        assertEquals("new3002", backend.users[phone]!!.password)
    }

    @Test
    fun countdownEndsWithTheButtonEnabledAgain() {
        val phone = "0722300003"
        val screen = open(phone, true)
        sendCodeAndFill(screen, phone, "pw3003")
        // 42,500 ms remaining shows as 42s, so the seconds are truncated rather than rounded up.
        timer(screen).invokeTick(42500)
        assertEquals("42s", screen.binding.tvSendSmsCode.text.toString())
        assertFalse(screen.binding.tvSendSmsCode.isEnabled)
        // Finishing the timer restores the button's label and enables it again.
        timer(screen).invokeFinish()
        assertTrue(screen.binding.tvSendSmsCode.isEnabled)
        assertEquals("Send code", screen.binding.tvSendSmsCode.text.toString())
    }

    @Test
    fun checksRefuseEachMissingFieldAndAWrongCode() {
        val phone = "0722300004"
        // Opened with an empty phone, so Send code is refused and stays enabled.
        val screen = open("", true)
        val b = screen.binding
        tap(b.tvSendSmsCode)
        assertEquals("please enter your phone number", toast())
        assertTrue(b.tvSendSmsCode.isEnabled)
        // Each pair holds the toast expected in the current state and the edit that clears it.
        // Together they assert the order in which the screen applies its checks.
        val steps = listOf(
            "Please read and agree to the Privacy Policy and Terms of Service" to { b.cbLogin.isChecked = true },
            "please enter your phone number" to { b.etPhone.setText(phone) },
            "please enter verification code" to { b.etSmsCode.setText("000000") },
            "please enter your password" to { b.etPassword.setText("pw3004") },
            "please enter your password again" to { b.etConfirmPassword.setText("pw3005") },
            "two passwords do not match" to { b.etConfirmPassword.setText("pw3004") })
        for ((message, mend) in steps) {
            tap(b.tvEnter)
            assertEquals(message, toast())
            mend()
        }
        // Every local check failed before any register request for this phone was sent.
        assertFalse(backend.received.any { it.path == "/api/user/register" && it.form["phone"] == phone })
        // All fields now pass locally, but the typed code was never issued, so the server refuses
        // it.
        tap(b.tvEnter)
        // The server's message shows, and the button comes back for a retry.
        assertTrue(TestApp.idleUntil { b.tvEnter.isEnabled })
        assertTrue(ShadowToast.showedCustomToast("Wrong verification code", android.R.id.message))
        assertNotNull(backend.received.last { it.path == "/api/user/register" })
        assertFalse(backend.users.containsKey(phone))
    }
}
