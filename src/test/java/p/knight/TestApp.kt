/*
 * Holds what the Robolectric tests share within one JVM: a lazily started LoanBackend, a way to
 * store a signed-in token the way a login would, and a bounded polling wait. ScreenTest builds on
 * these and pauses frames before each test.
 */
package p.knight

import android.content.Context
import android.os.Looper
import backend.LoanBackend
import com.google.gson.Gson
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import p.knight.network.model.TokenResult

/**
 * What the tests share: one backend stand-in for the JVM (call [backend] from @BeforeClass, so
 * BaseApp, created before each test, already reads its knight.baseUrl), a signed-in user, and a
 * bounded wait that idles the main looper while background work finishes.
 */
object TestApp {
    /**
     * lazy starts the server once, on first access, and every later test class reuses it.
     */
    private val server: LoanBackend by lazy { LoanBackend.start() }

    /** The shared backend; each call points knight.baseUrl at it again (other tests run their own). */
    val backend: LoanBackend
        get() = server.also { System.setProperty("knight.baseUrl", it.baseUrl()) }

    /** Saves a live token for [phone] as a login does, so the screens start signed in. */
    fun signIn(phone: String, profileComplete: Boolean = false): TokenResult {
        // The token's second field is 1 for a complete profile and 0 otherwise; the token string
        // comes from the backend, so its later requests accept it.
        val token = TokenResult(false, if (profileComplete) 1 else 0,
            backend.signedIn(phone, "secret123", profileComplete))
        BaseApp.getInstance().token = token
        // Both the in-memory token and its stored JSON are set, so screens that read either one
        // see the same user; commit writes synchronously before the test moves on.
        BaseApp.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit()
            .putString("token", Gson().toJson(token)).putString("phone", phone).commit()
        return token
    }

    /**
     * Alternates idling the main looper with 10 ms sleeps until done is true or timeoutMs passes,
     * then checks done once more, so a condition met right at the deadline still counts.
     */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}

/**
 * Base of the screen tests: the shared backend before the class, and frames paused before each
 * test, since the loading and wait dialogs spin forever: frames run only when the clock is moved.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestApp.backend }
    }

    /**
     * With frames paused they run only when the clock moves, so endless animations cannot keep the
     * looper from going idle.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    protected val backend get() = TestApp.backend
}
