/*
 * Gives the repayment screen's code direct, final references to its labels, the popup layout, the
 * amount field and the action buttons, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Repay screen base: the order figures, the two payment tabs with their popup, and the amount
 * field with its pay button.
 */
public abstract class RepaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPopup;
    /**
     * etRepaymentAmount is the only EditText here; every other text view is a TextView.
     */
    @NonNull
    public final EditText etRepaymentAmount;
    @NonNull
    public final TextView tvDueTime;
    @NonNull
    public final TextView tvLoanNo;
    @NonNull
    public final TextView tvOutstandingBalance;
    /**
     * tvPayBillNumber and tvPayBillNumberHtml are separate views, so writing to one leaves the
     * other unchanged.
     */
    @NonNull
    public final TextView tvPayBillNumber;
    @NonNull
    public final TextView tvPayBillNumberHtml;
    @NonNull
    public final TextView tvPayNow;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPopup;
    @NonNull
    public final TextView tvRefresh;

    /**
     * After the popup layout and the amount field, nine TextViews follow in alphabetical order; a
     * swapped pair among them compiles and silently exchanges which view each field points to.
     */
    public RepaymentBindingBase(Object _bindingComponent, View _root, ConstraintLayout clPopup, EditText etRepaymentAmount, TextView tvDueTime, TextView tvLoanNo, TextView tvOutstandingBalance, TextView tvPayBillNumber, TextView tvPayBillNumberHtml, TextView tvPayNow, TextView tvPeriod, TextView tvPopup, TextView tvRefresh) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.clPopup = clPopup;
        this.etRepaymentAmount = etRepaymentAmount;
        this.tvDueTime = tvDueTime;
        this.tvLoanNo = tvLoanNo;
        this.tvOutstandingBalance = tvOutstandingBalance;
        this.tvPayBillNumber = tvPayBillNumber;
        this.tvPayBillNumberHtml = tvPayBillNumberHtml;
        this.tvPayNow = tvPayNow;
        this.tvPeriod = tvPeriod;
        this.tvPopup = tvPopup;
        this.tvRefresh = tvRefresh;
    }
}
