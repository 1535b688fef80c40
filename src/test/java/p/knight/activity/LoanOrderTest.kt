/*
 * Covers the loan page's amount figures and fees, creating an order, and the screens that follow.
 * loanPage signs a complete user in and waits until the maximum amount is filled or the page
 * leaves. That lets tests either read figures or observe a bounce home. The main test walks the
 * page, result, order and repay screens, checking that the seek-bar amount reaches the create
 * request and the order screen. The other tests vary the backend's term length or force failures
 * with replyNext.
 */
package p.knight.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import p.knight.network.model.OrderInfo

/** Jobs 8 to 10: the loan page's figures, the order it creates, the loan result and the order screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoanOrderTest : ScreenTest() {

    /**
     * Waits for either outcome of the limit reply: the figures filled in, or the page finishing on
     * bad data.
     */
    private fun loanPage(phone: String): LoanPageActivity {
        TestApp.signIn(phone, true)
        val page = Robolectric.buildActivity(LoanPageActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { page.binding.tvMaxAmount.text.isNotEmpty() || page.isFinishing })
        return page
    }

    @Test
    fun applyCreatesTheOrderThenResultAndOrderScreenShowIt() {
        val phone = "0733200001"
        val page = loanPage(phone)
        assertEquals("3,000", page.binding.tvMinAmount.text.toString())
        assertEquals("10,000", page.binding.tvMaxAmount.text.toString())
        assertEquals("Ksh 3,000", page.binding.tvLoanAmount.text.toString())
        // Progress 4 is expected to select 7,000, that is, the 3,000 minimum plus four steps of
        // 1,000.
        page.binding.sbAmount.progress = 4
        page.binding.tvApplyNow.performClick()
        assertTrue(TestApp.idleUntil { page.isFinishing })
        // The create request carries the amount as a Double's string, hence 7000.0 rather than
        // 7000.
        assertEquals("7000.0", backend.received.last { it.path == "/api/order/create" }.form["amount"])
        assertEquals(LoanResultActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        val result = Robolectric.buildActivity(LoanResultActivity::class.java).setup().get()
        result.binding.tvBack.performClick()
        val toOrder = shadowOf(result).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, toOrder.component?.className)

        // Built from the result screen's intent, so any extras it carried reach the order screen.
        val order = Robolectric.buildActivity(OrderActivity::class.java, toOrder).setup().get()
        assertTrue(TestApp.idleUntil { order.binding.tvLoanNo.text.isNotEmpty() })
        // The outstanding balance uses grouping and one decimal (7,000.0), unlike the loan page's
        // two-decimal fee figures.
        assertEquals("Ksh 7,000.0", order.binding.tvOutstandingBalance.text.toString())
        assertEquals("Ongoing", order.binding.tvPeriod.text.toString())
        assertEquals(backend.users[phone]!!.order.ordersCode, order.binding.tvLoanNo.text.toString())
        assertEquals(backend.users[phone]!!.order.endTime, order.binding.tvDueTime.text.toString())
        order.binding.tvRepay.performClick()
        val repay = shadowOf(order).nextStartedActivity
        assertEquals(RepayActivity::class.java.name, repay.component?.className)
        // The repay screen receives the whole order as a Parcelable extra. Its total must equal
        // the chosen 7,000.
        assertEquals(7000.0, repay.getParcelableExtra<OrderInfo>("extra_order")!!.totalAmount, 0.0)

        order.binding.settingDrawer.tvLogout.performClick()
        // Logout finishes the order screen, and the login start is read from the application's
        // shadow.
        assertTrue(TestApp.idleUntil { order.isFinishing })
        assertEquals(LoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun feeIsTakenFromThePayoutUpToThirtyDaysAndAddedOverThem() {
        val short = loanPage("0733200002")
        // At the 14-day term, 7,000 gives a 700 service fee taken from the payout. That leaves
        // 7,000 − 700 = 6,300 received, repayment stays at 7,000, and a 910 origination line is
        // shown.
        short.binding.sbAmount.progress = 4
        assertEquals("Ksh 7,000", short.binding.tvLoanAmount.text.toString())
        assertEquals("Ksh 700.00", short.binding.tvServiceFee.text.toString())
        assertEquals("Ksh 910.00", short.binding.tvOriginationFee.text.toString())
        assertEquals(View.VISIBLE, short.binding.tvOriginationFee.visibility)
        assertEquals("Ksh 6,300.00", short.binding.tvReceivedAmount.text.toString())
        assertEquals("Ksh 7,000.00", short.binding.tvRepaymentAmount.text.toString())
        short.binding.sbAmount.progress = short.binding.sbAmount.max
        assertEquals("Ksh 10,000", short.binding.tvLoanAmount.text.toString())

        // A term past thirty days moves the fee onto repayment: 7,000 is received in full, 7,000 +
        // 700 = 7,700 is repaid, and the origination line is hidden.
        backend.termDays = 45
        try {
            val long = loanPage("0733200003")
            assertEquals("45 Days", long.binding.tvDays.text.toString())
            long.binding.sbAmount.progress = 4
            assertEquals(View.GONE, long.binding.tvOriginationFee.visibility)
            assertEquals("Ksh 7,000.00", long.binding.tvReceivedAmount.text.toString())
            assertEquals("Ksh 7,700.00", long.binding.tvRepaymentAmount.text.toString())
        } finally {
            // Put back in finally, so a failing assertion cannot leave 45 days for the tests that
            // follow.
            backend.termDays = 14
        }
    }

    @Test
    fun badLimitOrFailedRequestsGoHome() {
        // No limit (incomplete profile): amount 0 is bad data.
        TestApp.signIn("0733200004", false)
        val noLimit = Robolectric.buildActivity(LoanPageActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { noLimit.isFinishing })
        // A user without a complete profile gets amount 0, which the page reports as a data error
        // before going home.
        assertTrue(ShadowToast.showedCustomToast("Data error, please obtain the quota again.", android.R.id.message))
        assertEquals(MainActivity::class.java.name, shadowOf(noLimit).nextStartedActivity.component?.className)

        // A failed limit reply is not asked again: the page goes home.
        TestApp.signIn("0733200005", true)
        // A 500 on the limit call shows the network-failure toast and sends the page home without
        // a retry.
        backend.replyNext("/api/loan/userLimit", 500, "busy")
        val failing = Robolectric.buildActivity(LoanPageActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { failing.isFinishing })
        assertTrue(ShadowToast.showedCustomToast("Network connection failed, please check the network and try again.", android.R.id.message))
        assertEquals(MainActivity::class.java.name, shadowOf(failing).nextStartedActivity.component?.className)

        // A refused order stays on the page with the server's message.
        val page = loanPage("0733200006")
        // A 409 with server text makes the page show a generic failure toast and then the server's
        // message. Nothing is started.
        backend.replyNext("/api/order/create", 409, "You already have an order in progress")
        page.binding.tvApplyNow.performClick()
        // Waits on the generic toast as the latest one, while the server message is searched among
        // all toasts shown.
        assertTrue(TestApp.idleUntil { latestToastText() == "Loan application failed" })
        assertTrue(ShadowToast.showedCustomToast("You already have an order in progress", android.R.id.message))
        assertNull(shadowOf(page).nextStartedActivity)

        // The order screen leaves for home when there is no order.
        val order = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        assertTrue(TestApp.idleUntil { order.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(order).nextStartedActivity.component?.className)
    }

    /**
     * Reads the latest toast's message view text. It is null when there is no toast or no TextView
     * with that id.
     */
    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view?.findViewById<View>(android.R.id.message) as? android.widget.TextView)?.text?.toString()
}
