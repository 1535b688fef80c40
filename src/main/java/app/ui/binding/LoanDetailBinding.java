/*
 * Loan detail screen binding: mapBindings fills a 24-slot array from the layout's tags and the
 * VIEW_IDS table, and the private constructor passes selected slots to BaseLoanDetailBinding. The
 * layout has no binding expressions or observed fields, so the only state is one dirty flag.
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class LoanDetailBinding extends BaseLoanDetailBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * All bits are set at construction, so the binding reports pending work until the first
     * execute.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; each id here maps to a fixed slot index, and these indexes must stay
        // in step with the casts in the constructor.
        VIEW_IDS.put(R.id.statusPlaceView, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.ivLogo, 3);
        VIEW_IDS.put(R.id.tvTotalAmountTitle, 4);
        VIEW_IDS.put(R.id.tvTotalAmount, 5);
        VIEW_IDS.put(R.id.tvWouldBorrow, 6);
        VIEW_IDS.put(R.id.seekBar, 7);
        VIEW_IDS.put(R.id.tvMinLimit, 8);
        VIEW_IDS.put(R.id.tvMaxLimit, 9);
        VIEW_IDS.put(R.id.tvPeriod, 10);
        VIEW_IDS.put(R.id.vPeriod, 11);
        VIEW_IDS.put(R.id.tvDueDate, 12);
        VIEW_IDS.put(R.id.vDueDate, 13);
        VIEW_IDS.put(R.id.tvOriginationFeeTitle, 14);
        VIEW_IDS.put(R.id.tvOriginationFee, 15);
        VIEW_IDS.put(R.id.vOriginationFee, 16);
        VIEW_IDS.put(R.id.tvInterestTitle, 17);
        VIEW_IDS.put(R.id.tvInterest, 18);
        VIEW_IDS.put(R.id.vInterest, 19);
        VIEW_IDS.put(R.id.tvAmountReceive, 20);
        VIEW_IDS.put(R.id.vAmountReceive, 21);
        VIEW_IDS.put(R.id.tvAmountDue, 22);
        VIEW_IDS.put(R.id.tvApplyNow, 23);
    }

    public LoanDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    private LoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; slots 1 to 4, 6,
        // 11, 13, 17, 19 and 21 are found but not kept.
        super(bindingComponent, root, (SeekBar) bindings[7], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[5], (View) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int traverseToChildren) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
