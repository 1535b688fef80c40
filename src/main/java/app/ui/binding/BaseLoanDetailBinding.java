/*
 * Holds the loan page's seek bar, figure labels and apply button as final fields assigned once by
 * the constructor, which subclasses call with views in a fixed order. Several fields are renamed
 * from their parameters, so a field's name and the view's layout name differ.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Loan page base. The constructor takes the views in layout-id order; the fields carry the names
 * the loan page reads (sbAmount is the seekBar view, tvRepaymentAmount is tvAmountDue, and so on).
 */
public abstract class BaseLoanDetailBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar sbAmount;
    @NonNull
    public final TextView tvRepaymentAmount;
    @NonNull
    public final TextView tvReceivedAmount;
    @NonNull
    public final TextView tvApplyNow;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvServiceFee;
    @NonNull
    public final TextView tvMaxAmount;
    @NonNull
    public final TextView tvMinAmount;
    @NonNull
    public final TextView tvOriginationFee;
    @NonNull
    public final TextView tvOriginationFeeTitle;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final View vOriginationFee;

    /**
     * Arguments bind by position, so swapping two TextView arguments still compiles and silently
     * shows each value in the other's view.
     */
    public BaseLoanDetailBinding(Object _bindingComponent, View _root, SeekBar seekBar, TextView tvAmountDue, TextView tvAmountReceive, TextView tvApplyNow, TextView tvDueDate, TextView tvInterest, TextView tvMaxLimit, TextView tvMinLimit, TextView tvOriginationFee, TextView tvOriginationFeeTitle, TextView tvPeriod, TextView tvTotalAmount, View vOriginationFee) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.sbAmount = seekBar;
        this.tvRepaymentAmount = tvAmountDue;
        this.tvReceivedAmount = tvAmountReceive;
        this.tvApplyNow = tvApplyNow;
        this.tvDueDate = tvDueDate;
        // tvServiceFee receives the view passed as tvInterest.
        this.tvServiceFee = tvInterest;
        // The two limit labels feed tvMaxAmount and tvMinAmount, in that order.
        this.tvMaxAmount = tvMaxLimit;
        this.tvMinAmount = tvMinLimit;
        this.tvOriginationFee = tvOriginationFee;
        this.tvOriginationFeeTitle = tvOriginationFeeTitle;
        // tvDays receives the view passed as tvPeriod, and tvLoanAmount receives the one passed as
        // tvTotalAmount.
        this.tvDays = tvPeriod;
        this.tvLoanAmount = tvTotalAmount;
        this.vOriginationFee = vOriginationFee;
    }
}
