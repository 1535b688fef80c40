/*
 * Robolectric tests of RepayActivity against the backend held by ScreenTest. Each test signs a
 * phone in through TestApp, plants an order straight on that user's backend record, builds the
 * screen and waits with TestApp.idleUntil until the order shows. Pay taps go through payNow, which
 * moves the clock past the button's lock before every tap. The tests count repayments from the
 * requests the backend recorded.
 */
package p.knight.activity

import android.view.View
import backend.LoanBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import p.knight.ScreenTest
import p.knight.TestApp
import java.time.Duration

/** Job 11: instructions, the two tabs, the amount check, partial then full repayment. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RepayTest : ScreenTest() {

    /**
     * A request counts only if it went to the repayment path and the backend maps its token back
     * to this phone, so other users' recorded requests are never counted.
     */
    private fun repayments(phone: String) = backend.received.count {
        it.path == "/api/order/repayment" && backend.tokens[it.token] == phone
    }

    /** The pay button ignores taps for ten seconds after each one. */
    private fun payNow(screen: RepayActivity, amount: String) {
        // Eleven seconds is past the ten-second block, so every call's tap is taken; moving the
        // clock before the first tap does no harm.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        screen.binding.etRepaymentAmount.setText(amount)
        screen.binding.tvPayNow.performClick()
    }

    @Test
    fun partThenAllOfTheOrderIsRepaidThenHome() {
        val phone = "0733300001"
        TestApp.signIn(phone, true)
        // The order is placed after sign-in but before the screen is built, so the screen's first
        // load finds it; status 2 is what makes tvPeriod read "Ongoing".
        backend.users[phone]!!.order = LoanBackend.Order().apply {
            ordersCode = "KN9"; status = 2; totalAmount = 7000.0; endTime = "2030-01-01"
        }
        val screen = Robolectric.buildActivity(RepayActivity::class.java).setup().get()
        val b = screen.binding
        // The checks below read views filled from the backend's replies, so they first wait for
        // the order code and the pay bill text.
        assertTrue(TestApp.idleUntil { b.tvLoanNo.text.toString() == "KN9" && b.tvPayBillNumberHtml.text.contains("Paybill 400200") })
        // The total 7000.0 is shown with a thousands separator and two decimals, while the amount
        // field is prefilled with the whole number "7000".
        assertEquals("Ksh 7,000.00", b.tvOutstandingBalance.text.toString())
        assertEquals("Ongoing", b.tvPeriod.text.toString())
        assertEquals("2030-01-01", b.tvDueTime.text.toString())
        assertEquals("7000", b.etRepaymentAmount.text.toString())

        // The two tabs: the pop-up help panel, or the pay bill instructions.
        b.tvPopup.performClick()
        assertEquals(View.VISIBLE, b.clPopup.visibility)
        assertEquals(View.GONE, b.tvPayBillNumberHtml.visibility)
        b.tvPayBillNumber.performClick()
        assertEquals(View.GONE, b.clPopup.visibility)
        assertEquals(View.VISIBLE, b.tvPayBillNumberHtml.visibility)

        // Worked: 7000 - 3000 leaves 4000, the balance expected after the refresh.
        payNow(screen, "3000")
        assertTrue(ShadowToast.showedCustomToast("Please pay attention to the pop-up window", android.R.id.message))
        // Pay Now must be enabled again before the next payNow, or that tap would be lost.
        assertTrue(TestApp.idleUntil { repayments(phone) == 1 && b.tvPayNow.isEnabled })
        b.tvRefresh.performClick()
        assertTrue(TestApp.idleUntil { b.tvOutstandingBalance.text.toString() == "Ksh 4,000.00" })

        // This pays the remaining 4000, so the next refresh finds nothing owed: the screen
        // finishes, shows "Repayment completed" and starts MainActivity.
        payNow(screen, "4000")
        assertTrue(TestApp.idleUntil { repayments(phone) == 2 && b.tvPayNow.isEnabled })
        b.tvRefresh.performClick()
        assertTrue(TestApp.idleUntil { screen.isFinishing })
        assertTrue(ShadowToast.showedCustomToast("Repayment completed", android.R.id.message))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyOrLeadingZeroAmountIsRefused() {
        val phone = "0733300002"
        TestApp.signIn(phone, true)
        backend.users[phone]!!.order = LoanBackend.Order().apply { ordersCode = "KN8"; status = 2; totalAmount = 900.0 }
        val screen = Robolectric.buildActivity(RepayActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { screen.binding.tvLoanNo.text.toString() == "KN8" })
        // The empty and leading-zero amounts are both refused on the screen: each gives the toast,
        // leaves Pay Now enabled and sends no request, as the count after the loop shows.
        for (amount in listOf("", "0500")) {
            // Clears earlier toasts, so each round's check sees only its own toast.
            ShadowToast.reset()
            payNow(screen, amount)
            assertTrue(ShadowToast.showedCustomToast("Please enter the correct repayment amount", android.R.id.message))
            assertTrue(screen.binding.tvPayNow.isEnabled)
        }
        // The condition is never true, so this just idles for the whole limit, giving any stray
        // request time to be recorded before zero is asserted.
        TestApp.idleUntil(300) { false }
        assertEquals(0, repayments(phone))

        // A refused repayment turns Pay Now back on for a retry.
        backend.replyNext("/api/order/repayment", 400, "Please enter the correct repayment amount")
        payNow(screen, "900")
        assertTrue(TestApp.idleUntil { repayments(phone) == 1 && screen.binding.tvPayNow.isEnabled })
    }
}
