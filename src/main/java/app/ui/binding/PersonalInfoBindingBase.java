/*
 * Holds final references to every view of a personal information form: three ConstraintLayouts,
 * the personal fields, three contacts, four TextViews and two plain Views. A subclass passes all
 * thirty-two views to the constructor in one fixed order, and nothing is reassigned afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Personal-information form base. */
public abstract class PersonalInfoBindingBase extends ViewDataBinding {
    /**
     * The three ConstraintLayouts are declared in the order One, Three, Two, matching the
     * constructor's alphabetical parameter order rather than counting order.
     */
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clThree;
    @NonNull
    public final ConstraintLayout clTwo;
    /**
     * Despite the et prefix, etBirthday is declared as a TextView; only the name, phone and
     * identity-number fields are EditTexts, so only they expose EditText methods such as getText
     * returning Editable.
     */
    @NonNull
    public final TextView etBirthday;
    /**
     * Each contact has a TextView plus name and phone EditTexts, and the contacts follow the order
     * One, Three, Two like the layouts.
     */
    @NonNull
    public final TextView etContactOne;
    @NonNull
    public final EditText etContactOneName;
    @NonNull
    public final EditText etContactOnePhone;
    @NonNull
    public final TextView etContactThree;
    @NonNull
    public final EditText etContactThreeName;
    @NonNull
    public final EditText etContactThreePhone;
    @NonNull
    public final TextView etContactTwo;
    @NonNull
    public final EditText etContactTwoName;
    @NonNull
    public final EditText etContactTwoPhone;
    @NonNull
    public final TextView etCounty;
    @NonNull
    public final TextView etEducationBackground;
    @NonNull
    public final TextView etEmploymentStatus;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final TextView etGender;
    @NonNull
    public final TextView etHousingCondition;
    /**
     * etIdentityNumber is an EditText, while etTypeIdentity below is a TextView.
     */
    @NonNull
    public final EditText etIdentityNumber;
    @NonNull
    public final TextView etIncomeRange;
    @NonNull
    public final TextView etMaritalStatus;
    @NonNull
    public final EditText etMiddleName;
    @NonNull
    public final TextView etSubCounty;
    @NonNull
    public final EditText etSurname;
    @NonNull
    public final TextView etTypeIdentity;
    @NonNull
    public final TextView tvFamily;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPersonal;
    @NonNull
    public final TextView tvWorking;
    /**
     * vScheduleOne and vScheduleTwo are plain Views, so they offer only generic View methods such
     * as visibility and background.
     */
    @NonNull
    public final View vScheduleOne;
    @NonNull
    public final View vScheduleTwo;

    /**
     * Thirty-two arguments bind by position and most share the TextView or EditText type, so a
     * swapped pair compiles and silently wires each field to the other's view; the call order must
     * stay in step with this parameter list.
     */
    public PersonalInfoBindingBase(Object _bindingComponent, View _root, ConstraintLayout clOne, ConstraintLayout clThree, ConstraintLayout clTwo, TextView etBirthday, TextView etContactOne, EditText etContactOneName, EditText etContactOnePhone, TextView etContactThree, EditText etContactThreeName, EditText etContactThreePhone, TextView etContactTwo, EditText etContactTwoName, EditText etContactTwoPhone, TextView etCounty, TextView etEducationBackground, TextView etEmploymentStatus, EditText etFirstName, TextView etGender, TextView etHousingCondition, EditText etIdentityNumber, TextView etIncomeRange, TextView etMaritalStatus, EditText etMiddleName, TextView etSubCounty, EditText etSurname, TextView etTypeIdentity, TextView tvFamily, TextView tvNext, TextView tvPersonal, TextView tvWorking, View vScheduleOne, View vScheduleTwo) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.clOne = clOne;
        this.clThree = clThree;
        this.clTwo = clTwo;
        this.etBirthday = etBirthday;
        this.etContactOne = etContactOne;
        this.etContactOneName = etContactOneName;
        this.etContactOnePhone = etContactOnePhone;
        this.etContactThree = etContactThree;
        this.etContactThreeName = etContactThreeName;
        this.etContactThreePhone = etContactThreePhone;
        this.etContactTwo = etContactTwo;
        this.etContactTwoName = etContactTwoName;
        this.etContactTwoPhone = etContactTwoPhone;
        this.etCounty = etCounty;
        this.etEducationBackground = etEducationBackground;
        this.etEmploymentStatus = etEmploymentStatus;
        this.etFirstName = etFirstName;
        this.etGender = etGender;
        this.etHousingCondition = etHousingCondition;
        this.etIdentityNumber = etIdentityNumber;
        this.etIncomeRange = etIncomeRange;
        this.etMaritalStatus = etMaritalStatus;
        this.etMiddleName = etMiddleName;
        this.etSubCounty = etSubCounty;
        this.etSurname = etSurname;
        this.etTypeIdentity = etTypeIdentity;
        this.tvFamily = tvFamily;
        this.tvNext = tvNext;
        this.tvPersonal = tvPersonal;
        this.tvWorking = tvWorking;
        this.vScheduleOne = vScheduleOne;
        this.vScheduleTwo = vScheduleTwo;
    }
}
