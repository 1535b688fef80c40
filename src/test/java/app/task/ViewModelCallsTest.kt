/*
 * Checks that three BaseViewModel calls return the backend's whole reply, or null when the call
 * fails. Each suspend call runs on an IO coroutine while the main looper is idled until it ends.
 * The backend URL is set in a system property before the class runs. Each test signs in or sets a
 * token first, because the replies depend on it.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import p.knight.BaseApp
import p.knight.TestApp
import p.knight.network.model.TokenResult
import p.knight.network.response.BaseResponse

/** fetchSettings, fetchProfile and requestAppStatus hand the backend's whole reply to their caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ViewModelCallsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("knight.baseUrl", TestApp.backend.baseUrl())
        }
    }

    private val model = BaseViewModel()

    /**
     * reply launches the call off the main thread and polls done through TestApp.idleUntil, idling
     * the main looper between checks; after five seconds without an answer the assertion fails
     * with "no reply".
     */
    private fun reply(call: suspend BaseViewModel.() -> BaseResponse<*>?): BaseResponse<*>? {
        var done = false
        var response: BaseResponse<*>? = null
        CoroutineScope(Dispatchers.IO).launch {
            response = model.call()
            done = true
        }
        assertTrue("no reply", TestApp.idleUntil { done })
        return response
    }

    @Test
    fun settingsProfileAndStatusComeBackFromTheBackend() {
        TestApp.signIn("0744000001", profileComplete = true)
        val settings = reply { fetchSettings() }!!
        assertTrue(settings.success)
        assertEquals("Ksh", (settings.result as Map<*, *>)["currency"])
        val profile = reply { fetchProfile() }!!.result as Map<*, *>
        assertEquals("0744000001", profile["phone"])
        assertEquals(1.0, profile["perfect_status"])
        val status = reply { requestAppStatus() }!!.result as Map<*, *>
        assertEquals(false, status["maintenance"])
        assertEquals("1.0", status["version"])
    }

    @Test
    fun failedRepliesComeBackAsNull() {
        // A token the backend does not know makes fetchProfile fail, and a queued 500 on the
        // settings path makes fetchSettings fail; both come back as null instead of throwing.
        BaseApp.instance.token = TokenResult(false, 0, "unknown-token")
        assertNull(reply { fetchProfile() })
        TestApp.backend.replyNext("/api/app/settings", 500, "Server busy")
        assertNull(reply { fetchSettings() })
    }
}
