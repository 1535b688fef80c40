/*
 * Keeps final references to the register screen's fields, buttons and agreement row, set once by
 * the constructor, which RegisterBinding calls with views read from fixed slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Register and reset-password screen base: phone, SMS code and password fields, the send-code
 * button and the agreement row.
 */
public abstract class RegisterBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLogin;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvOperation;
    @NonNull
    public final TextView tvSendSmsCode;
    @NonNull
    public final TextView tvTerms;

    /**
     * RegisterBinding passes slots 14, 11, 10, 7, 8, 15, 13, 6, 12, 9 and 16 in this order;
     * etConfirmPassword and etPassword are adjacent EditTexts, so swapping them compiles yet makes
     * each field refer to the other's box.
     */
    public RegisterBindingBase(Object _bindingComponent, View _root, CheckBox cbLogin, EditText etConfirmPassword, EditText etPassword, EditText etPhone, EditText etSmsCode, LinearLayout llProtocol, TextView tvEnter, TextView tvForgetPassword, TextView tvOperation, TextView tvSendSmsCode, TextView tvTerms) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.cbLogin = cbLogin;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.llProtocol = llProtocol;
        this.tvEnter = tvEnter;
        this.tvForgetPassword = tvForgetPassword;
        this.tvOperation = tvOperation;
        this.tvSendSmsCode = tvSendSmsCode;
        this.tvTerms = tvTerms;
    }
}
