/*
 * Walks the three-step personal-information form in RetainCapitalActivity through its ViewModel
 * lists, wheel pickers, date dialog and contact picks. A fake contacts provider, registered under
 * the contacts authority, answers with the picked row's number and name, so contact results can be
 * returned as content URIs. open waits until all six dictionary lists have loaded. The helpers
 * then pick, pick contacts and press Next, advancing the fake clock one second before clicks so
 * the throttle does not drop them. step reads which step container is visible to tell where the
 * form stands after Next or Back.
 */
package p.knight.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.knight.R
import app.task.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import p.knight.ScreenTest
import p.knight.TestApp
import java.time.Duration

/** Job 7: the three-step personal-information form, its pickers, contact picks, step checks and Back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PersonalInfoTest : ScreenTest() {

    /** The phone's contacts: row id "1" is Ann, "2" is Ben, "3" is Cy, each with a 0744 number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // The id is the URI's last segment and picks the name at id − 1, so only ids 1 to 3
            // are served. For example, id 3 returns the number ending in 3 and the third name.
            val id = uri.lastPathSegment!!.toInt()
            return MatrixCursor(arrayOf(Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME))
                .apply { addRow(arrayOf("074400000$id", listOf("Ann", "Ben", "Cy")[id - 1])) }
        }
        /**
         * The form only queries, so the other operations return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var activity: RetainCapitalActivity
    /**
     * Re-read on each access from the current activity. ViewModelProvider returns the activity's
     * stored instance, so values the screen posts are visible here.
     */
    private val model get() = ViewModelProvider(activity).get(BaseViewModel::class.java)
    private val form get() = activity.binding

    @Before
    fun setUp() {
        // Registered before each test so that contact-pick results resolve against the fake
        // provider.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
    }

    private fun open(phone: String): String {
        // Signs the user in and keeps its token, which a test later uses to check that no update
        // request went out.
        val token = TestApp.signIn(phone).token!!
        activity = Robolectric.buildActivity(RetainCapitalActivity::class.java, Intent()).setup().get()
        // All six lists must be present before any picker can offer its options.
        assertTrue("lists not loaded", TestApp.idleUntil {
            model.cityCountyList.value != null && model.dictOtherList.value != null && model.dictLevelList.value != null
                && model.dictRegionList.value != null && model.dictStatusList.value != null && model.dictTypeList.value != null
        })
        return token
    }

    /** Opens a field's picker, turns its wheel to [index] (0 is the placeholder) and confirms. */
    private fun pick(field: View, index: Int) {
        // One second of fake clock keeps this click clear of the throttle window left by the
        // previous click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        field.performClick()
        val picker = activity.pickerView!!
        assertTrue(picker.isShowing())
        // Sets the wheel position directly instead of scrolling it.
        picker.wheelOptions.wv_option1.value = index
        picker.rootView.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertFalse(picker.isShowing())
    }

    /** Picks a contact for a number field from the phone's contacts (contact [id] of [Contacts]). */
    private fun pickContact(field: View, requestCode: Int, id: Int) {
        field.performClick()
        // The field starts a pick activity for a result. Its request code tells which contact
        // number field the result fills.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        assertEquals(requestCode, started.requestCode)
        // The result data is the provider URI for the contact id, which the screen queries to fill
        // in the number.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "$id")))
    }

    private fun next() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        form.tvNext.performClick()
        TestApp.idleUntil { true }
    }

    /**
     * Index of the first visible step container, or −1 if none is showing.
     */
    private fun step() = listOf(form.clOne, form.clTwo, form.clThree).indexOfFirst { it.visibility == View.VISIBLE }

    private fun assertRefused(step: Int) {
        // Toasts are cleared so that only the refusal from this Next is checked.
        ShadowToast.reset()
        next()
        assertTrue(ShadowToast.showedCustomToast("Please enter your information", android.R.id.message))
        assertEquals(step, step())
    }

    private fun fillStepOne() {
        form.etFirstName.setText("Jane")
        form.etMiddleName.setText("W")
        form.etSurname.setText("Doe")
        pick(form.etGender, 2)
        form.etBirthday.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idleUntil { true }
        pick(form.etHousingCondition, 2)
        pick(form.etCounty, 1)
        // Choosing a county loads its sub-county list, which must arrive before the sub-county
        // picker can open.
        assertTrue(TestApp.idleUntil { model.subCountyList.value != null })
        pick(form.etSubCounty, 2)
    }

    private fun fillStepTwo() {
        pick(form.etMaritalStatus, 2)
        pick(form.etEducationBackground, 4)
        pick(form.etEmploymentStatus, 1)
        pick(form.etIncomeRange, 3)
        pick(form.etTypeIdentity, 1)
        form.etIdentityNumber.setText("12345678")
    }

    @Test
    fun fillingTheThreeStepsStoresTheProfileAndReturnsOk() {
        val phone = "0744100001"
        open(phone)
        assertEquals(0, step())
        fillStepOne()
        assertEquals("2000-01-01", form.etBirthday.text.toString())
        next()
        assertEquals(1, step())
        fillStepTwo()
        next()
        assertEquals(2, step())
        form.etContactOneName.setText("Ann")
        // Wheel indices 3, 4 and 11 are stored as the relations Mother, Father and Friend, as the
        // profile map below shows.
        pick(form.etContactOne, 3)
        pickContact(form.etContactOnePhone, 1011, 1)
        form.etContactTwoName.setText("Ben")
        pick(form.etContactTwo, 4)
        pickContact(form.etContactTwoPhone, 1012, 2)
        form.etContactThreeName.setText("Cy")
        pick(form.etContactThree, 11)
        pickContact(form.etContactThreePhone, 1013, 3)
        // The number comes from the fake provider: "074400000" with id 3 appended.
        assertEquals("0744000003", form.etContactThreePhone.text.toString())
        next()

        assertTrue(TestApp.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val user = TestApp.backend.users[phone]!!
        assertTrue(user.profileComplete)
        // Most picker fields are stored as the chosen index (house 2, marital 2, education 4, work
        // 1, income 3, ID type 1). Gender, location and relations are stored as text. The phone
        // key is left out of the comparison.
        assertEquals(mapOf("firstName" to "Jane", "middelName" to "W", "surName" to "Doe", "gender" to "female",
            "birthday" to "2000-01-01", "house" to "2", "nation" to "Kenya", "province" to "Nairobi",
            "city" to "Langata", "marital" to "2", "education" to "4", "work" to "1", "incomeLevel" to "3",
            "cidType" to "1", "idCard" to "12345678",
            "contactName1" to "Ann", "contactNumber1" to "0744000001", "contactRelation1" to "Mother",
            "contactName2" to "Ben", "contactNumber2" to "0744000002", "contactRelation2" to "Father",
            "contactName3" to "Cy", "contactNumber3" to "0744000003", "contactRelation3" to "Friend"),
            user.profile.filterKeys { it != "phone" })
    }

    @Test
    fun eachStepRefusesAnEmptyField() {
        val token = open("0744100002")
        assertRefused(0)
        fillStepOne()
        // The placeholder chosen again counts as empty.
        pick(form.etSubCounty, 0)
        assertEquals("Tap to select", form.etSubCounty.text.toString())
        assertRefused(0)
        pick(form.etSubCounty, 1)
        // Another county puts the sub-county back to the placeholder.
        pick(form.etCounty, 2)
        assertEquals("Tap to select", form.etSubCounty.text.toString())
        pick(form.etSubCounty, 1)
        next()
        // Only one of step two's pickers is filled, so Next is refused and the form stays on step
        // 1.
        pick(form.etMaritalStatus, 1)
        assertRefused(1)
        fillStepTwo()
        // A blank ID number counts as empty.
        form.etIdentityNumber.setText(" ")
        assertRefused(1)
        // An ID number made of a letter followed by digits passes the check.
        form.etIdentityNumber.setText("A1234567")
        next()
        form.etContactOneName.setText("Ann")
        pick(form.etContactOne, 3)
        assertRefused(2)
        // A cancelled contact pick leaves the number empty.
        form.etContactOnePhone.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertRefused(2)
        // None of the refused steps sent an update request with this user's token.
        assertTrue(TestApp.backend.received.none { it.path().endsWith("updateUserInfo") && it.token() == token })
    }

    @Test
    fun backStepsBackAndARefusedSubmitKeepsTheForm() {
        val phone = "0744100003"
        open(phone)
        fillStepOne()
        next()
        fillStepTwo()
        next()
        listOf(form.etContactOneName to "Ann", form.etContactTwoName to "Ben", form.etContactThreeName to "Cy").forEach { (name, text) -> name.setText(text) }
        listOf(form.etContactOne, form.etContactTwo, form.etContactThree).forEach { pick(it, 1) }
        pickContact(form.etContactOnePhone, 1011, 1)
        pickContact(form.etContactTwoPhone, 1012, 2)
        pickContact(form.etContactThreePhone, 1013, 3)
        // Forces the next profile update to a 400 with a server message, so the final submit is
        // refused.
        TestApp.backend.replyNext("/api/user/updateUserInfo", 400, "ID number already used")
        ShadowToast.reset()
        next()
        assertTrue(TestApp.idleUntil { ShadowToast.showedCustomToast("ID number already used", android.R.id.message) })
        assertFalse(activity.isFinishing)
        assertFalse(TestApp.backend.users[phone]!!.profileComplete)

        // Back on step three returns to step two with its entries kept. Back on step one finishes
        // the screen.
        activity.onBackPressed()
        assertEquals(1, step())
        assertEquals("12345678", form.etIdentityNumber.text.toString())
        activity.onBackPressed()
        assertEquals(0, step())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
