/*
 * Drives the view-model's tasks in order against one backend started for the class: SMS code,
 * register, login, personal details, limit, order, order info and two repayments. Each step
 * depends on the one before, since later calls need the login's token and the created order. next
 * watches a LiveData, launches the work on IO in viewModelScope and pumps the main looper until a
 * value arrives.
 */
package p.knight.network

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.task.BaseViewModel
import app.task.CreateOrderCoroutine
import app.task.UpdateUserInfoCoroutine
import app.task.getUserLimit
import app.task.login
import app.task.register
import app.task.sendSms
import backend.LoanBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p.knight.BaseApp
import p.knight.network.okhttp.ParamsBuilder

/** Register, login, personal information, an order and its repayment through the view-model's tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackendJobTest {

    companion object {
        lateinit var backend: LoanBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = LoanBackend.startForApp() }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.stop() }
    }

    /**
     * A BaseViewModel made directly; its LiveData fields carry each task's reply.
     */
    private val model = BaseViewModel()

    /** Runs work on IO as the screens do and returns the next value data receives. */
    private fun <T> next(data: LiveData<T>, work: suspend CoroutineScope.() -> Unit): T? {
        val values = mutableListOf<T?>()
        val observer = Observer<T> { values.add(it) }
        data.observeForever(observer)
        // observeForever hands over a value the LiveData already holds, so the list is cleared and
        // only the reply to this work is counted.
        values.clear()
        model.viewModelScope.launch(Dispatchers.IO, block = work)
        // Up to 500 rounds of about 10 ms each; idling the main looper delivers what the IO work
        // posted.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (values.isNotEmpty()) break
            Thread.sleep(10)
        }
        data.removeObserver(observer)
        assertTrue("no reply", values.isNotEmpty())
        // Only the first value is returned; any later ones are ignored.
        return values[0]
    }

    @Test
    fun loginOrderAndRepaymentReachTheBackend() {
        val phone = "0722000001"
        assertEquals(true, next(model.submitResult) { model.sendSms(phone, "") }?.success)
        // The backend recorded the last SMS code for this phone, so register gets a valid code.
        assertEquals(true, next(model.updateResult) { model.register(phone, "pw123", backend.lastSmsCode(phone)) }?.success)
        val login = next(model.tokenResult) { model.login(phone, "pw123") }
        assertEquals(login?.result?.token, BaseApp.instance.token?.token)
        // Login also keeps the token in BaseApp and in the preferences.
        assertTrue(BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE).getString("token", "")!!.contains(login!!.result!!.token!!))

        val params = ParamsBuilder.newParams()
        // These six fields, each set to "x", are enough for the backend to accept the update.
        listOf("surName", "firstName", "gender", "birthday", "idCard", "contactNumber1").forEach { params.addParams(it, "x") }
        assertEquals(true, next(model.submitResult) { UpdateUserInfoCoroutine.run(model, params) }?.success)
        // The 0.0 fallback makes a missing reply fail against 10000.0 instead of throwing; the
        // delta of 0.0 asks for an exact match.
        assertEquals(10000.0, next(model.riskControlInfo) { model.getUserLimit() }?.result?.amount ?: 0.0, 0.0)
        assertEquals(true, next(model.submitResult) { CreateOrderCoroutine.run(model, "7000.0") }?.success)

        val order = next(model.orderInfo) { model.getOrderInfo() }?.result?.orders
        assertEquals(7000.0, order?.totalAmount ?: 0.0, 0.0)
        // The amount received is 700 below the 7000 total.
        assertEquals(6300.0, order?.receivedAmount ?: 0.0, 0.0)
        assertEquals("Ongoing", order?.statusName())

        assertEquals(true, next(model.submitResult) { model.repay("3000") }?.success)
        // Worked: 7000 - 3000 leaves 4000.
        assertEquals(4000.0, next(model.orderInfo) { model.getOrderInfo() }?.result?.orders?.totalAmount ?: 0.0, 0.0)
        assertEquals(true, next(model.submitResult) { model.repay("4000") }?.success)
        val repaid = next(model.orderInfo) { model.getOrderInfo() }
        assertEquals(true, repaid?.success)
        // The last 4000 clears the order: the reply still succeeds but carries no order.
        assertNull(repaid?.result?.orders)
    }
}
