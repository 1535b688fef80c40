/*
 * Checks two rules that hold across screens, using Robolectric activities. First, a second click
 * on the same view inside the throttle interval is dropped. Second, Back reaches the activity's
 * own dispatcher callbacks only where the screen allows it. The first test drives LoginActivity
 * against the test backend and counts the login requests and started activities that result. The
 * second test registers a counting OnBackPressedCallback on two screens and presses Back on each.
 */
package p.knight.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.activity.OnBackPressedCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import p.knight.ScreenTest
import p.knight.TestApp
import p.knight.activity.SplashLoginTest.Companion.pressBack
import p.knight.activity.SplashLoginTest.Companion.tap
import java.time.Duration

/** Issue 8: the click throttle (a second tap inside the interval is ignored) and Back honouring isBackEnabled(). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClickBackRulesTest : ScreenTest() {

    @Test
    fun aDoubleTapSendsOneRequestAndATapAfterTheIntervalCounts() {
        val phone = "0722400001"
        TestApp.backend.signedIn(phone, "pw4001", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText(phone)
        tap(login.binding.tvEnter)
        login.binding.cbLogin.isChecked = true
        login.binding.etPassword.setText("pw4001")
        // tap followed at once by performClick, with no clock advance, makes a double tap. The
        // count below requires that exactly one login request with this phone is sent.
        tap(login.binding.tvEnter)
        login.binding.tvEnter.performClick()
        assertTrue(TestApp.idleUntil { login.isFinishing })
        assertEquals(1, TestApp.backend.received.count { it.path == "/api/user/login" && it.form["phone"] == phone })

        val other = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val shadow = shadowOf(other)
        // Drains every intent started so far, including any from setup, so the assertions below
        // see only what the terms clicks start.
        while (shadow.nextStartedActivity != null) continue
        tap(other.binding.tvTerms)
        other.binding.tvTerms.performClick()
        assertNotNull(shadow.nextStartedActivity)
        // The second click came with no time advanced, so it started nothing.
        assertNull(shadow.nextStartedActivity)
        // 600 ms of fake clock is enough for the throttle to accept a click on the same view
        // again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        other.binding.tvTerms.performClick()
        assertNotNull(shadow.nextStartedActivity)
    }

    @Test
    fun backIsIgnoredWhereTheScreenDisablesIt() {
        TestApp.signIn("0722400002", true)
        val order = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        var orderBacks = 0
        // The callback counts only the Back presses that the screen lets through to the
        // dispatcher.
        order.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { orderBacks++ }
        })
        pressBack(order)
        // OrderActivity swallows Back, so the counter stays at zero.
        assertEquals(0, orderBacks)

        val result = Robolectric.buildActivity(LoanResultActivity::class.java).setup().get()
        var resultBacks = 0
        result.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { resultBacks++ }
        })
        pressBack(result)
        // LoanResultActivity lets Back through, which shows the same kind of callback does count
        // when it is reached.
        assertEquals(1, resultBacks)
    }
}
