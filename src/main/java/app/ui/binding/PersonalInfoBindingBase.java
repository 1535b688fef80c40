package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Personal-information form base. The fields keep the one-letter names the form screen reads;
 * each field's comment names its layout view. The letter h is not used.
 */
public abstract class PersonalInfoBindingBase extends ViewDataBinding {
    /** clOne */
    @NonNull
    public final ConstraintLayout a;
    /** clThree */
    @NonNull
    public final ConstraintLayout b;
    /** clTwo */
    @NonNull
    public final ConstraintLayout c;
    /** etBirthday */
    @NonNull
    public final TextView d;
    /** etContactOne */
    @NonNull
    public final TextView e;
    /** etContactOneName */
    @NonNull
    public final EditText f;
    /** etContactOnePhone */
    @NonNull
    public final EditText g;
    /** etContactThree */
    @NonNull
    public final TextView i;
    /** etContactThreeName */
    @NonNull
    public final EditText j;
    /** etContactThreePhone */
    @NonNull
    public final EditText k;
    /** etContactTwo */
    @NonNull
    public final TextView l;
    /** etContactTwoName */
    @NonNull
    public final EditText m;
    /** etContactTwoPhone */
    @NonNull
    public final EditText n;
    /** etCounty */
    @NonNull
    public final TextView o;
    /** etEducationBackground */
    @NonNull
    public final TextView p;
    /** etEmploymentStatus */
    @NonNull
    public final TextView q;
    /** etFirstName */
    @NonNull
    public final EditText r;
    /** etGender */
    @NonNull
    public final TextView s;
    /** etHousingCondition */
    @NonNull
    public final TextView t;
    /** etIdentityNumber */
    @NonNull
    public final EditText u;
    /** etIncomeRange */
    @NonNull
    public final TextView v;
    /** etMaritalStatus */
    @NonNull
    public final TextView w;
    /** etMiddleName */
    @NonNull
    public final EditText x;
    /** etSubCounty */
    @NonNull
    public final TextView y;
    /** etSurname */
    @NonNull
    public final EditText z;
    /** etTypeIdentity */
    @NonNull
    public final TextView A;
    /** tvFamily */
    @NonNull
    public final TextView B;
    /** tvNext */
    @NonNull
    public final TextView C;
    /** tvPersonal */
    @NonNull
    public final TextView D;
    /** tvWorking */
    @NonNull
    public final TextView E;
    /** vScheduleOne */
    @NonNull
    public final View F;
    /** vScheduleTwo */
    @NonNull
    public final View G;

    public PersonalInfoBindingBase(Object _bindingComponent, View _root, ConstraintLayout clOne, ConstraintLayout clThree, ConstraintLayout clTwo, TextView etBirthday, TextView etContactOne, EditText etContactOneName, EditText etContactOnePhone, TextView etContactThree, EditText etContactThreeName, EditText etContactThreePhone, TextView etContactTwo, EditText etContactTwoName, EditText etContactTwoPhone, TextView etCounty, TextView etEducationBackground, TextView etEmploymentStatus, EditText etFirstName, TextView etGender, TextView etHousingCondition, EditText etIdentityNumber, TextView etIncomeRange, TextView etMaritalStatus, EditText etMiddleName, TextView etSubCounty, EditText etSurname, TextView etTypeIdentity, TextView tvFamily, TextView tvNext, TextView tvPersonal, TextView tvWorking, View vScheduleOne, View vScheduleTwo) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.a = clOne;
        this.b = clThree;
        this.c = clTwo;
        this.d = etBirthday;
        this.e = etContactOne;
        this.f = etContactOneName;
        this.g = etContactOnePhone;
        this.i = etContactThree;
        this.j = etContactThreeName;
        this.k = etContactThreePhone;
        this.l = etContactTwo;
        this.m = etContactTwoName;
        this.n = etContactTwoPhone;
        this.o = etCounty;
        this.p = etEducationBackground;
        this.q = etEmploymentStatus;
        this.r = etFirstName;
        this.s = etGender;
        this.t = etHousingCondition;
        this.u = etIdentityNumber;
        this.v = etIncomeRange;
        this.w = etMaritalStatus;
        this.x = etMiddleName;
        this.y = etSubCounty;
        this.z = etSurname;
        this.A = etTypeIdentity;
        this.B = tvFamily;
        this.C = tvNext;
        this.D = tvPersonal;
        this.E = tvWorking;
        this.F = vScheduleOne;
        this.G = vScheduleTwo;
    }
}
