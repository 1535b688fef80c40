/*
 * Binds a multi-section personal information form. It covers a progress header with three step
 * labels and two bars, three section containers, and rows for names, gender, birthday, housing,
 * county, sub-county, marital status, education, employment, income, identity type and number, and
 * three contacts. The constructor maps 71 slots and passes 32 of them to the base class, binding
 * the title include without storing it. It has no variables or observed fields, so the dirty flag
 * only records a pending full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class PersonalInfoBinding extends PersonalInfoBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 holds the title include's view, found through its id here rather than through an
        // include table.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.clInfoProcess, 2);
        viewIds.put(R.id.tvPersonal, 3);
        viewIds.put(R.id.tvWorking, 4);
        viewIds.put(R.id.tvFamily, 5);
        viewIds.put(R.id.vScheduleOne, 6);
        viewIds.put(R.id.vScheduleTwo, 7);
        viewIds.put(R.id.clOne, 8);
        viewIds.put(R.id.tvNameTips, 9);
        viewIds.put(R.id.tvFirstName, 10);
        viewIds.put(R.id.etFirstName, 11);
        viewIds.put(R.id.vFirstName, 12);
        viewIds.put(R.id.tvMiddleName, 13);
        viewIds.put(R.id.etMiddleName, 14);
        viewIds.put(R.id.vMiddleName, 15);
        viewIds.put(R.id.tvSurname, 16);
        viewIds.put(R.id.etSurname, 17);
        viewIds.put(R.id.vSurname, 18);
        viewIds.put(R.id.tvGender, 19);
        viewIds.put(R.id.etGender, 20);
        viewIds.put(R.id.vGender, 21);
        viewIds.put(R.id.tvBirthday, 22);
        viewIds.put(R.id.etBirthday, 23);
        viewIds.put(R.id.vBirthday, 24);
        viewIds.put(R.id.tvHousingCondition, 25);
        viewIds.put(R.id.etHousingCondition, 26);
        viewIds.put(R.id.vHousingCondition, 27);
        viewIds.put(R.id.tvCounty, 28);
        viewIds.put(R.id.etCounty, 29);
        viewIds.put(R.id.vCounty, 30);
        viewIds.put(R.id.tvSubCounty, 31);
        viewIds.put(R.id.etSubCounty, 32);
        viewIds.put(R.id.vSubCounty, 33);
        viewIds.put(R.id.clTwo, 34);
        viewIds.put(R.id.tvMaritalStatus, 35);
        viewIds.put(R.id.etMaritalStatus, 36);
        viewIds.put(R.id.vMaritalStatus, 37);
        viewIds.put(R.id.tvEducationBackground, 38);
        viewIds.put(R.id.etEducationBackground, 39);
        viewIds.put(R.id.vEducationBackground, 40);
        viewIds.put(R.id.tvEmploymentStatus, 41);
        viewIds.put(R.id.etEmploymentStatus, 42);
        viewIds.put(R.id.vEmploymentStatus, 43);
        viewIds.put(R.id.tvIncomeRange, 44);
        viewIds.put(R.id.etIncomeRange, 45);
        viewIds.put(R.id.vIncomeRange, 46);
        viewIds.put(R.id.tvTypeIdentity, 47);
        viewIds.put(R.id.etTypeIdentity, 48);
        viewIds.put(R.id.vTypeIdentity, 49);
        viewIds.put(R.id.tvIdentityNumber, 50);
        viewIds.put(R.id.etIdentityNumber, 51);
        viewIds.put(R.id.vIdentityNumber, 52);
        viewIds.put(R.id.clThree, 53);
        viewIds.put(R.id.tvContactOne, 54);
        viewIds.put(R.id.etContactOneName, 55);
        viewIds.put(R.id.etContactOne, 56);
        viewIds.put(R.id.vContactOne, 57);
        viewIds.put(R.id.etContactOnePhone, 58);
        viewIds.put(R.id.tvContactTwo, 59);
        viewIds.put(R.id.etContactTwoName, 60);
        viewIds.put(R.id.etContactTwo, 61);
        viewIds.put(R.id.vContactTwo, 62);
        viewIds.put(R.id.etContactTwoPhone, 63);
        viewIds.put(R.id.tvContactThree, 64);
        viewIds.put(R.id.etContactThreeName, 65);
        viewIds.put(R.id.etContactThree, 66);
        viewIds.put(R.id.vContactThree, 67);
        viewIds.put(R.id.etContactThreePhone, 68);
        viewIds.put(R.id.tvKindlyTips, 69);
        viewIds.put(R.id.tvNext, 70);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first execution.
     */
    public long dirtyFlags = -1;

    public PersonalInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size of 71 is the highest slot, 70, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, null, viewIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the section
        // containers come first from slots 8, 53 and 34, then birthday from 23, and so on. Each
        // cast throws ClassCastException if the view in that slot has another type, so changing a
        // widget type in the layout means changing its cast here.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[53],
                (ConstraintLayout) bindings[34],
                (TextView) bindings[23],
                (TextView) bindings[56],
                (EditText) bindings[55],
                (EditText) bindings[58],
                (TextView) bindings[66],
                (EditText) bindings[65],
                (EditText) bindings[68],
                (TextView) bindings[61],
                (EditText) bindings[60],
                (EditText) bindings[63],
                (TextView) bindings[29],
                (TextView) bindings[39],
                (TextView) bindings[42],
                (EditText) bindings[11],
                (TextView) bindings[20],
                (TextView) bindings[26],
                (EditText) bindings[51],
                (TextView) bindings[45],
                (TextView) bindings[36],
                (EditText) bindings[14],
                (TextView) bindings[32],
                (EditText) bindings[17],
                (TextView) bindings[48],
                (TextView) bindings[5],
                (TextView) bindings[70],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[6],
                (View) bindings[7]);
        // The included title layout is bound, but its binding is not kept.
        Object titleView = bindings[1];
        // When slot 1 found no view, no title binding is made.
        if (titleView != null) {
            IncludeTitleBinding.bind((View) titleView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means rebind everything.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all execution does, since no expressions update the views.
            dirtyFlags = 0;
        }
    }
}
