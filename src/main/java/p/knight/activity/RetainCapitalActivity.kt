/*
 * Runs a three-step form that collects personal details, then work and identity details, then
 * three contacts, and submits them all in one request. Step 0 (clOne), step 1 (clTwo) and step 2
 * (clThree) are panels whose visibility is set only by switchStep. The Next button, the Back key
 * and the submit path all read that visibility to decide what to do. Choice fields open a
 * single-wheel picker built by show, and its list comes from dictionary data in the view model
 * when that is loaded, or from built-in fallbacks otherwise. Contact numbers are picked from the
 * phone's contacts through onActivityResult, and the final tap copies every field into params and
 * launches UpdateUserInfoCoroutine, whose outcome arrives through submitResult in
 * observeViewModel.
 */
package p.knight.activity

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.knight.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.Option1WheelListener
import com.bigkoo.pickerview.view.Option2WheelListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import app.ui.binding.PersonalInfoBindingBase
import app.crash.DatePickerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.ActionResultObserver
import listener.BirthdaySelectListener
import listener.CountySelectListener
import listener.EducationSelectListener
import listener.EmploymentSelectListener
import listener.HousingSelectListener
import listener.IdTypeSelectListener
import listener.MaritalSelectListener
import listener.OptionsSelectListener
import listener.PickerLayoutListener
import listener.RelationOneSelectListener
import listener.RelationThreeSelectListener
import listener.RelationTwoSelectListener
import listener.SubCountySelectListener
import logging.LogUtils
import p.knight.BaseApp
import p.knight.base.BaseActivity
import p.knight.network.okhttp.ParamsBuilder
import utils.ViewClickUtils
import app.task.BaseViewModel
import app.task.loadDictionary
import app.task.UpdateUserInfoCoroutine

class RetainCapitalActivity : BaseActivity<BaseViewModel, PersonalInfoBindingBase>() {
    // Read by the picker layout's buttons (PickerLayoutListener).
    var pickerView: OptionsPickerView<String>? = null

    /**
     * Shown as the first row of every picker and compared against choice fields in the Next
     * handler, so a field still showing it counts as unfilled.
     */
    private val placeholderText = "Tap to select"


    override fun getLayoutId(): Int {
        return R.layout.activity_retain_capital
    }

    override fun shouldTintStatusBar(): Boolean {
        return false
    }

    override fun observeViewModel() {
        // actionResult goes to ActionResultObserver, while the subCountyList observer only hides
        // the loading indicator, which is how the indicator shown by loadData is cleared once
        // sub-counties arrive.
        viewModel.actionResult.observe(this, ActionResultObserver(this))
        viewModel.subCountyList.observe(this) { hideLoading() }
        viewModel.submitResult.observe(this) { response ->
            hideLoading()
            // A null response and a response with success false both take the toast branch; for
            // null, response?.message is null, so the fallback text is shown.
            if (response != null && response.success) {
                BaseApp.trackEvent("android_information_entry", "YOUR_EVENT_TOKEN")
                LogUtils.log("完善信息 提交成功")
                // -1 equals Activity.RESULT_OK, so the caller receives a success result just
                // before this screen closes.
                setResult(-1)
                finish()
            } else {
                ToastUtils.showShort(response?.message ?: "Submission failed")
            }
        }
    }

    /**
     * Each dictionary key fills a list whose name differs from its key. work_type goes to
     * dictTypeList (etEmploymentStatus), education_type to dictStatusList (etEducationBackground),
     * marital_type to dictRegionList (etMaritalStatus), house_type to dictLevelList
     * (etHousingCondition), and monthly_income_type to dictOtherList (etIncomeRange).
     */
    override fun loadData() {
        // Among the observers set up in observeViewModel, only the subCountyList and submitResult
        // observers hide this indicator.
        showLoading()
        val model = viewModel
        // loadDictionary runs in an IO coroutine, and the getDictionaryData calls below start
        // right away on the calling thread; nothing here waits for the launched work to finish.
        model.viewModelScope.launch(Dispatchers.IO) { model.loadDictionary() }
        model.getDictionaryData("work_type", model.dictTypeList)
        model.getDictionaryData("education_type", model.dictStatusList)
        model.getDictionaryData("marital_type", model.dictRegionList)
        model.getDictionaryData("house_type", model.dictLevelList)
        model.getDictionaryData("monthly_income_type", model.dictOtherList)
    }

    override fun bindClickListeners() {
        // Every handler here goes through clickWithDelay with 600L and builds its option list
        // inside the lambda, so each tap starts from a fresh list. This matters because show
        // inserts the placeholder at index 0 of the list it receives.
        ViewClickUtils.clickWithDelay(binding.etGender, 600L) {
            val list = arrayListOf("male", "female", "Other")
            // After show adds the placeholder, the list is [placeholder, male, female, Other], so
            // male sits at index 1 of the list that the listener holds.
            show(list, OptionsSelectListener(this, list, 0))
        }

        ViewClickUtils.clickWithDelay(binding.etBirthday, 600L) {
            // Builds a date picker whose choice goes to BirthdaySelectListener, opens it on year
            // 2000, and calls refresh after each value change before showing its dialog.
            val picker = DatePickerBuilder(
                currentActivity,
                BirthdaySelectListener(this)
            )
            picker.yearPicker.setValue(2000)
            picker.refresh()
            picker.monthPicker.setValue(1)
            picker.refresh()
            picker.monthPicker.setValue(1)
            picker.refresh()
            picker.dialog.show()
        }

        ViewClickUtils.clickWithDelay(binding.etHousingCondition, 600L) {
            // Once dictLevelList has loaded, its text values become the options, with a null text
            // becoming an empty row. Before that, six built-in housing options are used. The cast
            // relies on toMutableList returning an ArrayList.
            val previous = viewModel.dictLevelList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.text ?: "" }
                    .toMutableList() as ArrayList<String>
                else arrayListOf(
                    "Rented",
                    "Living with Parents/Family",
                    "Mortgaged",
                    "Owned",
                    "Boarder/Domitory(School/College/University)",
                    "Other"
                )
            show(list, HousingSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etCounty, 600L) {
            // County has no built-in fallback, so before cityCountyList loads, the picker shows
            // only the placeholder row, because the empty list gains just that one entry.
            val previous = viewModel.cityCountyList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.name ?: "" }
                    .toMutableList() as ArrayList<String>
                else ArrayList()
            show(list, CountySelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etSubCounty, 600L) {
            // Reads subCountyList, whose arrival also hides the loading indicator; an unloaded or
            // empty list likewise leaves only the placeholder row.
            val previous = viewModel.subCountyList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.name ?: "" }
                    .toMutableList() as ArrayList<String>
                else ArrayList()
            show(list, SubCountySelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etMaritalStatus, 600L) {
            // Same pattern as housing, reading dictRegionList and falling back to five marital
            // options.
            val previous = viewModel.dictRegionList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.text ?: "" }
                    .toMutableList() as ArrayList<String>
                else arrayListOf(
                    "Unmarried-Single",
                    "Unmarried-Girlfriend/Boyfriend",
                    "Married",
                    "Divorced",
                    "Widow/Widower"
                )
            show(list, MaritalSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etEducationBackground, 600L) {
            // Same pattern, reading dictStatusList and falling back to six education options.
            val previous = viewModel.dictStatusList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.text ?: "" }
                    .toMutableList() as ArrayList<String>
                else arrayListOf(
                    "Primary School and Below",
                    "Secondary and High School",
                    "Diploma and Certificate",
                    "Master Degree",
                    "PHD Degree",
                    "Other"
                )
            show(list, EducationSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etEmploymentStatus, 600L) {
            // Same pattern, reading dictTypeList and falling back to six employment options.
            val previous = viewModel.dictTypeList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.text ?: "" }
                    .toMutableList() as ArrayList<String>
                else arrayListOf(
                    "Unemployed",
                    "Employed-Business(Company/Firm/Corpo...",
                    "Employed-Education Institution(Schoo...",
                    "Employed-Law Institution(Laywer/Nota...",
                    "Employed-Police",
                    "Emploved-Armv"
                )
            show(list, EmploymentSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etIncomeRange, 600L) {
            // Same pattern, reading dictOtherList and falling back to ten fixed income bands.
            val previous = viewModel.dictOtherList.value
            val list: ArrayList<String> =
                if (previous != null) previous.map { info -> info.text ?: "" }
                    .toMutableList() as ArrayList<String>
                else
                    arrayListOf(
                        "≤Ksh 5,000",
                        "Ksh 5,001 - 10,000",
                        "Ksh 10,001 - 15,000", "Ksh 15,001 - 20,000", "Ksh 20,001 - 25,000",
                        "Ksh 25,001 - 35,000", "Ksh 35,001 - 50,000", "Ksh 50,001 - 70,000",
                        "Ksh 70,001 - 100,000", "Ksh 100,000"
                    )
            show(list, OptionsSelectListener(this, list, 1))
        }

        ViewClickUtils.clickWithDelay(binding.etTypeIdentity, 600L) {
            // Whichever row is picked, the submit sends etTypeIdentity's tag as cidType, or "1"
            // when no tag has been set.
            val list = arrayListOf("National ID", "Passport")
            show(list, IdTypeSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etContactOne, 600L) {
            // Each contact picker asks getRelationOptions for its own new list, so the three
            // pickers never share a list that show has already prefixed.
            val list: ArrayList<String> = getRelationOptions()
            show(list, RelationOneSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etContactTwo, 600L) {
            val list: ArrayList<String> = getRelationOptions()
            show(list, RelationTwoSelectListener(this, list))
        }

        ViewClickUtils.clickWithDelay(binding.etContactThree, 600L) {
            val list: ArrayList<String> = getRelationOptions()
            show(list, RelationThreeSelectListener(this, list))
        }

        // A contact's number field picks the number from the phone's contacts; onActivityResult
        // fills it for request codes 1011 to 1013.
        ViewClickUtils.clickWithDelay(binding.etContactOnePhone, 600L) { pickContact(1011) }
        ViewClickUtils.clickWithDelay(binding.etContactTwoPhone, 600L) { pickContact(1012) }
        ViewClickUtils.clickWithDelay(binding.etContactThreePhone, 600L) { pickContact(1013) }

        // Step 0 requires first name, surname, gender, housing, county and sub-county. The middle
        // name and birthday are not checked.
        ViewClickUtils.clickWithDelay(binding.tvNext, 600L) {
            // clOne being visible means step 0. The checks run in field order and stop at the
            // first unfilled field, showing the same toast for every field.
            if (binding.clOne.visibility == View.VISIBLE) {
                if (binding.etFirstName.text.trim().isEmpty()) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etSurname.text.trim().isEmpty()) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                // A choice field counts as unfilled when it is blank or still equals
                // placeholderText.
                if (binding.etGender.text.trim().isEmpty() || binding.etGender.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etHousingCondition.text.trim().isEmpty() || binding.etHousingCondition.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etCounty.text.trim().isEmpty() || binding.etCounty.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etSubCounty.text.trim().isEmpty() || binding.etSubCounty.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                // All step-0 checks passed, so the work and identity panel is shown next.
                switchStep(1)
            } else {
                // Reached when clOne is hidden. If clTwo is also hidden, clThree (step 2,
                // contacts) is showing, so this block is the final submit. Otherwise the checks
                // after it validate step 1 and advance to step 2.
                if (binding.clTwo.visibility != View.VISIBLE) {
                    // Each contact needs a name and a number, and its relation field must not
                    // equal the placeholder.
                    if (binding.etContactOneName.text.trim().isEmpty() || binding.etContactOne.text == placeholderText) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    if (binding.etContactOnePhone.text.trim().isEmpty()) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    if (binding.etContactTwoName.text.trim().isEmpty() || binding.etContactTwo.text == placeholderText) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    if (binding.etContactTwoPhone.text.trim().isEmpty()) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    if (binding.etContactThreeName.text.trim().isEmpty() || binding.etContactThree.text == placeholderText) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    if (binding.etContactThreePhone.text.trim().isEmpty()) {
                        ToastUtils.showShort("Please enter your information")
                        return@clickWithDelay
                    }
                    // params is a single builder field reused by every submit from this activity,
                    // and it is only filled here, just before the request is launched.
                    this.params.addParams(
                        "surName",
                        binding.etSurname.text.toString().trim()
                    )
                    this.params.addParams("middelName", binding.etMiddleName.text.toString().trim())

                    this.params.addParams("firstName", binding.etFirstName.text.toString().trim())
                    this.params.addParams("gender", binding.etGender.text.toString().trim())
                    // Birthday is sent even though no step checks it, so it can be an empty
                    // string.
                    this.params.addParams("birthday", binding.etBirthday.text.toString().trim())
                    // Choice fields send the view's tag converted to a string rather than its
                    // shown text, and fall back to "1" when no tag has been set on the view.
                    this.params.addParams(
                        "house",
                        binding.etHousingCondition.tag?.toString() ?: "1"
                    )
                    // nation is the name of the first entry in countyList, or an empty string when
                    // the list is null or empty.
                    this.params.addParams(
                        "nation",
                        viewModel.countyList.value?.firstOrNull()?.name
                            ?: ""
                    )
                    // Province and city send the shown county and sub-county text, not a tag.
                    this.params.addParams("province", binding.etCounty.text.toString().trim())
                    this.params.addParams("city", binding.etSubCounty.text.toString().trim())
                    this.params.addParams(
                        "marital",
                        binding.etMaritalStatus.tag?.toString() ?: "1"
                    )
                    this.params.addParams(
                        "education",
                        binding.etEducationBackground.tag?.toString() ?: "1"
                    )
                    this.params.addParams(
                        "work",
                        binding.etEmploymentStatus.tag?.toString() ?: "1"
                    )
                    this.params.addParams(
                        "incomeLevel",
                        binding.etIncomeRange.tag?.toString() ?: "1"
                    )
                    this.params.addParams(
                        "cidType", binding.etTypeIdentity.tag?.toString() ?: "1"
                    )
                    this.params.addParams("idCard", binding.etIdentityNumber.text.toString().trim())
                    // Contact names are sent untrimmed and default to an empty string, while
                    // numbers and relations are sent as trimmed text.
                    this.params.addParams(
                        "contactName1",
                        binding.etContactOneName.text?.toString() ?: ""
                    )
                    this.params.addParams(
                        "contactNumber1",
                        binding.etContactOnePhone.text.toString().trim()
                    )
                    this.params.addParams(
                        "contactRelation1",
                        binding.etContactOne.text.toString().trim()
                    )
                    this.params.addParams("contactName2",
                        binding.etContactTwoName.text?.toString() ?: ""
                    )
                    this.params.addParams(
                        "contactNumber2",
                        binding.etContactTwoPhone.text.toString().trim()
                    )
                    this.params.addParams(
                        "contactRelation2",
                        binding.etContactTwo.text.toString().trim()
                    )
                    this.params.addParams("contactName3",
                        binding.etContactThreeName.text?.toString() ?: ""
                    )
                    this.params.addParams(
                        "contactNumber3",
                        binding.etContactThreePhone.text.toString().trim()
                    )
                    this.params.addParams(
                        "contactRelation3",
                        binding.etContactThree.text.toString().trim()
                    )
                    // The submitResult observer clears this indicator and, on success, sets the
                    // result and finishes the screen.
                    this.showLoading()
                    val model = viewModel
                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { UpdateUserInfoCoroutine.run(model, params) }
                    )
                    return@clickWithDelay
                }
                // Only reached while clTwo is visible; these step-1 checks run in field order
                // before the screen moves to the contacts step.
                if (binding.etMaritalStatus.text.trim().isEmpty() || binding.etMaritalStatus.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etEducationBackground.text.trim().isEmpty() || binding.etEducationBackground.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etEmploymentStatus.text.trim().isEmpty() || binding.etEmploymentStatus.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etIncomeRange.text.trim().isEmpty() || binding.etIncomeRange.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etTypeIdentity.text.trim().isEmpty() || binding.etTypeIdentity.text == placeholderText) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                if (binding.etIdentityNumber.text.trim().isEmpty()) {
                    ToastUtils.showShort("Please enter your information")
                    return@clickWithDelay
                }
                // clThree becomes visible, so the next tap on tvNext takes the submit branch
                // above.
                switchStep(2)
            }
        }
        // Default display for the first step form
        switchStep(0)
    }

    /**
     * One builder for the activity's lifetime, passed to UpdateUserInfoCoroutine on submit.
     */
    private val params: ParamsBuilder = ParamsBuilder.newParams()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here without touching the field, so any number chosen earlier
        // stays.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // Request codes 1011, 1012 and 1013 fill the numbers of contacts 1, 2 and 3
        // (etContactOnePhone, etContactTwoPhone, etContactThreePhone). Other codes are ignored.
        when (requestCode) {
            1011 -> handleContactResult(
                data,
                binding.etContactOnePhone
            )

            1012 -> handleContactResult(
                data, binding.etContactTwoPhone
            )

            1013 -> handleContactResult(
                data, binding.etContactThreePhone
            )

            else -> return
        }
    }

    override fun onBackPressed() {
        // Back walks the steps in reverse: step 2 goes to step 1, step 1 goes to step 0, and only
        // step 0 lets the activity handle Back as usual.
        if (binding.clThree.visibility == View.VISIBLE) {
            switchStep(1)
            return  // Do not exit the Activity
        }
        if (binding.clTwo.visibility == View.VISIBLE) {
            switchStep(0)
            return  // Do not exit the Activity
        }
        super.onBackPressed()
    }

    private fun pickContact(requestCode: Int) {
        // ACTION_PICK on Phone.CONTENT_URI lets the user choose a single phone-number row, so the
        // returned URI points at one number rather than a whole contact.
        startActivityForResult(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), requestCode)
    }

    private fun handleContactResult(intent: Intent?, editText: EditText) {
        if (intent != null) {
            val contactUri = intent.data
            if (contactUri != null) {
                // Asks for only the number and the display name of the picked row.
                val projection = arrayOf(
                    Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME
                )
                // use closes the cursor after the block, and it also copes with query returning
                // null.
                contentResolver.query(
                    contactUri,
                    projection,
                    null,
                    null,
                    null
                ).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val numberIndex = cursor.getColumnIndex(Phone.NUMBER)
                        val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        val contactNumber = cursor.getString(numberIndex)
                        val contactName = cursor.getString(nameIndex)

                        // The number is shown in the field, and the contact's display name is
                        // stored in the field's tag.
                        editText.setText(contactNumber)
                        editText.tag = contactName
                        LogUtils.log("Contact Phone Number: $contactNumber name: $contactName")
                    }
                }
            }
        }
    }



    /**
     * Exactly one of panels clOne, clTwo and clThree is visible for step 0, 1 or 2. Any other value hides all
     * three, and the Back and submit handlers rely on this visibility to know the current step.
     */
    private fun switchStep(step: Int) {
        // For step 1, tvWorking gets the work icon and color_a78960, while tvPersonal and tvFamily
        // get the underscore icons and color_cdcdcd, and only clTwo stays visible.
        val imgResId1 = if (step == 0) R.drawable.me else R.drawable.me_
        binding.tvPersonal.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            imgResId1,
            0,
            0
        )
        binding.tvPersonal.setTextColor(
            ContextCompat.getColor(
                this,
                if (step == 0) R.color.color_a78960 else R.color.color_cdcdcd
            )
        )

        val imgResId2 = if (step == 1) R.drawable.work else R.drawable.work_
        binding.tvWorking.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            imgResId2,
            0,
            0
        )
        binding.tvWorking.setTextColor(
            ContextCompat.getColor(
                this,
                if (step == 1) R.color.color_a78960 else R.color.color_cdcdcd
            )
        )

        val imgResId3 = if (step == 2) R.drawable.family else R.drawable.family_
        binding.tvFamily.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            imgResId3,
            0,
            0
        )
        binding.tvFamily.setTextColor(
            ContextCompat.getColor(
                this,
                if (step == 2) R.color.color_a78960 else R.color.color_cdcdcd
            )
        )

        // There are only two bar views, so for step 2 both vScheduleOne and vScheduleTwo stay
        // color_cdcdcd.
        binding.vScheduleOne.setBackgroundResource(if (step == 0) R.color.color_a78960 else R.color.color_cdcdcd)
        binding.vScheduleTwo.setBackgroundResource(if (step == 1) R.color.color_a78960 else R.color.color_cdcdcd)
        binding.clOne.setVisibility(if (step == 0) View.VISIBLE else View.GONE)
        binding.clTwo.setVisibility(if (step == 1) View.VISIBLE else View.GONE)
        binding.clThree.setVisibility(if (step == 2) View.VISIBLE else View.GONE)
    }

    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each finger-down, if an EditText has focus and the touch falls outside its window
        // bounds, the soft keyboard is hidden. The event is still passed on, so the touched view
        // reacts normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                // Example: a field at window x 40 with width 200 spans 40 to 240, so a touch at x
                // 250 hides the keyboard, and so does a touch at exactly 40, because the edges
                // count as outside.
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val right = left + v.getWidth()
                val bottom = top + v.getHeight()
                // Check if the touch event occurred outside the current input
                if (ev.getX() <= left || ev.getX() >= right || ev.getY() <= top || ev.getY() >= bottom) {
                    // Without a window token there is no window to hide the keyboard from, so
                    // nothing is done.
                    val windowToken = v.getApplicationWindowToken()
                    if (windowToken != null) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 2)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds a new OptionsPickerView on each call and stores it in pickerView. It fills only the
     * first wheel with the given list, which now begins with the placeholder, and then shows the
     * picker by attaching its root view to the decor view.
     */
    private fun show(
        data: ArrayList<String>,
        listener: OnOptionsSelectListener
    ) {
        // The context, the selection listener, the custom layout and its listener all go into the
        // options before the picker is constructed from them.
        val options = PickerOptions()
        options.context = currentActivity
        options.optionsSelectListener = listener
        val layoutListener = PickerLayoutListener(this)
        options.layoutRes = R.layout.layout_pickerview_options
        options.customListener = layoutListener
        // Each call replaces the previous picker instance held in pickerView.
        pickerView = OptionsPickerView<String>(options)
        // The placeholder goes into the same list the selection listener reads from
        data.add(0, placeholderText)

        // Example: the two ID types become [placeholder, National ID, Passport], and the wheel
        // starts on the placeholder at index 0.
        val picker = pickerView
        if (picker != null) {
            // Only the first wheel is filled; the second and third wheels have no data
            val wheelOptions = picker.wheelOptions
            wheelOptions.mOptions1Items = data
            wheelOptions.mOptions2Items = null
            wheelOptions.mOptions3Items = null
            // The adapter wraps the same list the selection listener received, so the wheel rows
            // line up with the indices that listener reads.
            wheelOptions.wv_option1.setAdapter(ArrayWheelAdapter(data))
            wheelOptions.wv_option1.setCurrentItem(0)
            val secondItems = wheelOptions.mOptions2Items
            if (secondItems != null) {
                wheelOptions.wv_option2.setAdapter(ArrayWheelAdapter(secondItems[0]))
            }
            wheelOptions.wv_option2.setCurrentItem(wheelOptions.wv_option2.getCurrentItem())
            val thirdItems = wheelOptions.mOptions3Items
            if (thirdItems != null) {
                wheelOptions.wv_option3.setAdapter(ArrayWheelAdapter(thirdItems[0][0]))
            }
            wheelOptions.wv_option3.setCurrentItem(wheelOptions.wv_option3.getCurrentItem())
            wheelOptions.wv_option1.setIsOptions(true)
            wheelOptions.wv_option2.setIsOptions(true)
            wheelOptions.wv_option3.setIsOptions(true)
            // With no second or third lists, both extra wheels are hidden and only wv_option1
            // appears.
            if (wheelOptions.mOptions2Items == null) {
                wheelOptions.wv_option2.setVisibility(View.GONE)
            } else {
                wheelOptions.wv_option2.setVisibility(View.VISIBLE)
            }
            if (wheelOptions.mOptions3Items == null) {
                wheelOptions.wv_option3.setVisibility(View.GONE)
            } else {
                wheelOptions.wv_option3.setVisibility(View.VISIBLE)
            }
            // Option1WheelListener is attached to the first wheel, while the second-wheel listener
            // is only stored on wheelOptions.
            val firstWheelListener = Option1WheelListener(wheelOptions)
            wheelOptions.wheelListener_option2 = Option2WheelListener(wheelOptions)
            wheelOptions.wv_option1.setOnItemSelectedListener(firstWheelListener)

            // Reset every wheel to its first item
            val currentOptions = picker.wheelOptions
            if (currentOptions != null) {
                if (currentOptions.mOptions1Items != null) {
                    currentOptions.wv_option1.setCurrentItem(0)
                }
                val secondList = currentOptions.mOptions2Items
                if (secondList != null) {
                    currentOptions.wv_option2.setAdapter(ArrayWheelAdapter(secondList[0]))
                    currentOptions.wv_option2.setCurrentItem(0)
                }
                val thirdList = currentOptions.mOptions3Items
                if (thirdList != null) {
                    currentOptions.wv_option3.setAdapter(ArrayWheelAdapter(thirdList[0][0]))
                    currentOptions.wv_option3.setCurrentItem(0)
                }
            }
        }

        val basePicker: BasePickerView? = pickerView
        if (basePicker != null) {
            // Attach the picker to the decor view unless it is already showing
            if (!(basePicker.rootView.parent != null || basePicker.isShowing)) {
                // isShowing is set before the view is added, so a later call on this same instance
                // skips the attach.
                basePicker.isShowing = true
                val rootView = basePicker.rootView
                basePicker.mPickerOptions.decorView.addView(rootView)
                // The in-animation plays on the content container, and the root view then takes
                // focus.
                basePicker.contentContainer.startAnimation(basePicker.inAnim)
                basePicker.rootView.requestFocus()
            }
        }
    }

    /**
     * Returns twelve relations as a new list on each call, because show prefixes whatever list it
     * is given with the placeholder.
     */
    private fun getRelationOptions(): ArrayList<String> {
        return arrayListOf(
            "Wife", "Husband", "Mother", "Father", "Daughter",
            "Son", "Sister", "Brother", "Cousin", "Grandmother",
            "Friend", "Colleague"
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
