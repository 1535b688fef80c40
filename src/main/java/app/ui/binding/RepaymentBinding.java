/*
 * Binds a repayment screen. It holds a header with back, title and refresh views, balance and loan
 * details, a payment method popup, a pay bill number shown in two text views, an amount input and
 * a pay button. The constructor maps 21 slots and passes 11 of them to the base class. It has no
 * variables or observed fields, so its dirty flag only records whether a full rebind is pending,
 * set by invalidateAll and cleared by executeBindings.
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

public final class RepaymentBinding extends RepaymentBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is the root ConstraintLayout.
        viewIds.put(R.id.statusPlaceView, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvTitleName, 3);
        viewIds.put(R.id.tvRefresh, 4);
        viewIds.put(R.id.tvOutstandingBalanceTitle, 5);
        viewIds.put(R.id.tvOutstandingBalance, 6);
        viewIds.put(R.id.tvPeriod, 7);
        viewIds.put(R.id.tvLoanNo, 8);
        viewIds.put(R.id.tvDueTime, 9);
        viewIds.put(R.id.tvPaymentMethod, 10);
        viewIds.put(R.id.tvPopup, 11);
        viewIds.put(R.id.tvPayBillNumber, 12);
        viewIds.put(R.id.tvPayBillNumberHtml, 13);
        viewIds.put(R.id.clPopup, 14);
        viewIds.put(R.id.tvDescConfirm, 15);
        viewIds.put(R.id.tvDescEnter, 16);
        viewIds.put(R.id.clAmount, 17);
        viewIds.put(R.id.tvAmount, 18);
        viewIds.put(R.id.etRepaymentAmount, 19);
        viewIds.put(R.id.tvPayNow, 20);
    }

    /**
     * Starts at -1 so hasPendingBindings returns true until the first execution.
     */
    public long dirtyFlags = -1;

    public RepaymentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size of 21 is the highest slot, 20, plus the root at 0, and no include table
        // is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private RepaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order: the popup container
        // from slot 14 comes first, then the amount EditText from 19 and the due time from 9. A
        // cast fails with ClassCastException if the layout's view in that slot is of another type.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[14],
                (EditText) bindings[19],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[20],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[4]);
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
        // No fields are observed, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all execution does, since no expressions update views.
            dirtyFlags = 0;
        }
    }
}
