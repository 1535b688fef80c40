/*
 * Checks the customer-service screen's contact text and the privacy web page. The contact test
 * counts config requests for the contact code. It shows that the first visit fetches once and a
 * later visit renders from a cache without asking again. The web test follows the navigator's
 * intent into WebActivity. It then feeds progress values through the shadow WebView's chrome
 * client to drive the progress bar.
 */
package p.knight.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p.knight.ScreenTest
import p.knight.TestApp

/** Jobs 12 and 13: customer service's contact text (then from the cache) and the privacy page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerWebTest : ScreenTest() {

    /**
     * Counts every request for the contact config code that the test backend has received. Tests
     * compare the count before and after a visit rather than against a fixed number.
     */
    private fun contactRequests() = TestApp.backend.received.count {
        it.path == "/api/config/info" && it.form["code"] == "knight_contact"
    }

    @Test
    fun contactTextIsFetchedThenShownFromTheCache() {
        val before = contactRequests()
        val first = Robolectric.buildActivity(CustomerActivity::class.java).setup().get()
        assertEquals("Contact customer service", first.binding.titleBinding.tvTitleName.text.toString())
        assertTrue(TestApp.idleUntil { first.binding.tvHtml.text.contains("support@knight.example") })
        assertEquals(before + 1, contactRequests())

        // The second visit shows the cached text at once and asks for nothing.
        TestApp.idleUntil(500) { false }
        val asked = contactRequests()
        val second = Robolectric.buildActivity(CustomerActivity::class.java).setup().get()
        // There is no idling before this check, so the cached text must already be on screen right
        // after setup.
        assertTrue(second.binding.tvHtml.text.contains("Customer service: 0700 000 000"))
        TestApp.idleUntil(300) { false }
        assertEquals(asked, contactRequests())
    }

    @Test
    fun privacyPageLoadsWithTitleAndProgress() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        WebActivity.Navigator.start(login)
        // start only fires an intent, so the activity is built from that intent for its extras to
        // reach WebActivity.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("  PRIVACY POLICY", web.binding.titleBar.tvTitleName.text.toString())
        val view = shadowOf(web.binding.webView)
        assertEquals("https://www.finance-app.example/PrivacyAgreement.html", view.lastLoadedUrl)
        // Progress 40 is mid-load, so the bar shows with that value; the call with 100 below hides
        // it.
        view.webChromeClient.onProgressChanged(web.binding.webView, 40)
        assertEquals(40, web.binding.progressBar.progress)
        assertEquals(View.VISIBLE, web.binding.progressBar.visibility)
        view.webChromeClient.onProgressChanged(web.binding.webView, 100)
        assertEquals(View.GONE, web.binding.progressBar.visibility)
    }
}
