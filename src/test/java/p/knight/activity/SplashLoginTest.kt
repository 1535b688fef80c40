/*
 * Robolectric tests of SplashActivity and LoginActivity. They read the "knight_config" preferences
 * where the consent flag, token and phone are kept. Login works in two steps: tvEnter with a phone
 * opens the password step, and a second tvEnter sends the login. A successful login stores the
 * token in BaseApp and the preferences and opens MainActivity, or OrderActivity when the user has
 * an order. nextStarted takes intents off the application's queue one at a time, so the order of
 * its calls matters.
 */
package p.knight.activity

import android.Manifest
import backend.LoanBackend
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import p.knight.BaseApp
import p.knight.ScreenTest
import p.knight.TestApp
import java.time.Duration

/** Jobs 2 and 3: the splash consent and the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashLoginTest : ScreenTest() {

    companion object {
        /**
         * Reads the text view at android.R.id.message inside the latest toast's view; gives null
         * when there is no toast or that view is not a TextView.
         */
        fun toast(): String? = (ShadowToast.getLatestToast()?.view?.findViewById<View>(android.R.id.message) as? TextView)?.text?.toString()

        /** Back as the system delivers it to an activity without predictive back. */
        @Suppress("DEPRECATION")
        fun pressBack(activity: android.app.Activity) = activity.onBackPressed()

        /** Taps a view after the click throttle's interval has passed. */
        fun tap(view: View) {
            // Every tap first moves the clock a second, so taps in a row are not swallowed by the
            // throttle.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            view.performClick()
        }
    }

    /**
     * These are getters, so each read fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val config get() = app.getSharedPreferences("knight_config", Context.MODE_PRIVATE)
    /**
     * Each call removes the oldest intent not yet read and gives null once none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstRunConfirmStoresConsentAndOpensLoginWhenGranted() {
        // Granted before the splash starts, so unlike the next test no permission result has to be
        // delivered by hand.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.binding.agreementDialog.root.visibility)
        tap(splash.binding.agreementDialog.btnConfirm)
        assertTrue(config.getBoolean("agreement_consent", false))
        assertTrue(TestApp.idleUntil { splash.isFinishing })
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun rememberedConsentAsksAgainAndDeniedStillOpensLogin_disagreeEndsTheProcess() {
        // commit writes at once, so the splash built next already reads the stored consent.
        config.edit().putBoolean("agreement_consent", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.binding.agreementDialog.root.visibility)
        // With consent stored, the dialog stays hidden and the splash itself asks for
        // READ_PHONE_STATE; the answer is delivered by hand as denied, and login still opens.
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        // With the flag cleared, the next splash shows the dialog again.
        config.edit().clear().commit()
        val fresh = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(fresh.binding.agreementDialog.btnCancel)
        // ShadowProcess records the kill that Disagree causes, and no consent is stored.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(config.getBoolean("agreement_consent", false))
        // Only the first splash's permission request is left: Disagree opens nothing.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted()?.action)
        assertNull(nextStarted())
    }

    private fun login(phone: String): LoginActivity {
        // The first tap with only a phone moves the screen to the password step, as the next test
        // checks.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText(phone)
        tap(login.binding.tvEnter)
        return login
    }

    private fun submit(login: LoginActivity, password: String) {
        // Ticks the agreement box before the second tap; without it the login is refused with the
        // privacy toast.
        login.binding.cbLogin.isChecked = true
        login.binding.etPassword.setText(password)
        tap(login.binding.tvEnter)
    }

    @Test
    fun loginSavesAndSendsTheTokenAndOpensHome() {
        val phone = "0722200001"
        TestApp.backend.signedIn(phone, "pw2001", false)
        val login = login(phone)
        assertEquals(View.VISIBLE, login.binding.etPassword.visibility)
        assertEquals(View.GONE, login.binding.tvRegister.visibility)
        submit(login, "pw2001")
        assertTrue(TestApp.idleUntil { login.isFinishing })
        // The token must be the one BaseApp holds and the one the backend maps to this phone; the
        // preference is checked with contains, so the stored string may wrap the token.
        val token = BaseApp.instance.token!!.token!!
        assertEquals(phone, TestApp.backend.tokens[token])
        assertTrue(config.getString("token", "")!!.contains(token))
        assertEquals(phone, config.getString("phone", ""))
        val home = nextStarted()!!
        assertEquals(MainActivity::class.java.name, home.component?.className)

        // Building MainActivity from the started intent shows that its order-info request carries
        // the new token.
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        assertTrue(TestApp.idleUntil { TestApp.backend.received.any { it.path == "/api/order/info" && it.token == token } })
    }

    @Test
    fun anExistingOrderOpensTheOrderScreen() {
        val phone = "0722200002"
        TestApp.backend.signedIn(phone, "pw2002", true)
        // Any order, even a default one, sends the login to OrderActivity instead of MainActivity.
        TestApp.backend.users[phone]!!.order = LoanBackend.Order()
        val login = login(phone)
        submit(login, "pw2002")
        assertTrue(TestApp.idleUntil { login.isFinishing })
        assertEquals(OrderActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun checksRefuseEachMissingInputAndAWrongPassword() {
        val phone = "0722200003"
        TestApp.backend.signedIn(phone, "pw2003", false)
        val login = login(phone)
        login.binding.etPassword.setText("pw2003")
        tap(login.binding.tvEnter)
        // The checks run in order: agreement box, then phone (a lone space counts as none), then
        // password; none of them sends a login request.
        assertEquals("Please read and agree to the Privacy Policy and Terms of Service", toast())
        login.binding.cbLogin.isChecked = true
        login.binding.etPhone.setText(" ")
        tap(login.binding.tvEnter)
        assertEquals("please enter your phone number", toast())
        login.binding.etPhone.setText(phone)
        login.binding.etPassword.setText("")
        tap(login.binding.tvEnter)
        assertEquals("please enter your password", toast())
        assertFalse(TestApp.backend.received.any { it.path == "/api/user/login" && it.form["phone"] == phone })

        // A wrong password does reach the backend; the screen stays open, turns tvEnter back on
        // and shows the server's message.
        submit(login, "wrong")
        assertTrue(TestApp.idleUntil { login.binding.tvEnter.isEnabled })
        assertTrue(ShadowToast.showedCustomToast("Wrong phone number or password", android.R.id.message))
        assertFalse(login.isFinishing)
    }

    @Test
    fun backStepsBackAndTheLinksOpenTheirScreens() {
        val login = login("0722200004")
        // In the password step, Back returns to the phone step instead of closing the screen.
        pressBack(login)
        assertEquals(View.GONE, login.binding.etPassword.visibility)
        assertEquals(View.VISIBLE, login.binding.tvRegister.visibility)
        assertFalse(login.isFinishing)

        // tvRegister passes the typed phone and extra_is_register true to RegisterActivity.
        tap(login.binding.tvRegister)
        val register = nextStarted()!!
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        assertEquals("0722200004", register.getStringExtra("extra_phone"))
        assertTrue(register.getBooleanExtra("extra_is_register", false))
        tap(login.binding.tvTerms)
        assertEquals(WebActivity::class.java.name, nextStarted()?.component?.className)
        // This returns to the password step, where tvOperation starts an intent with
        // extra_is_register false.
        tap(login.binding.tvEnter)
        tap(login.binding.tvOperation)
        assertFalse(nextStarted()!!.getBooleanExtra("extra_is_register", true))

        // The logo's long press copies the newest log file (BaseApp's file printer) to the clipboard.
        assertTrue(TestApp.idleUntil { login.filesDir.listFiles()!!.any { it.isFile && it.length() > 0 } })
        login.binding.ivLogo.performLongClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clipboard holds the log text itself, so the activity's onCreate entry is found in
        // it.
        assertTrue(clip.getItemAt(0).text.contains("LoginActivity -> onCreate()"))

        // The first Back leaves the password step and the second closes the screen.
        pressBack(login)
        pressBack(login)
        assertTrue(login.isFinishing)
    }
}
