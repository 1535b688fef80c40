/*
 * Keeps final references to the login screen's views, assigned once by the constructor that
 * subclasses call with those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login screen base: phone and password fields, the agreement checkbox and the links.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvOperation;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTerms;

    /**
     * Views are matched by position, and the four TextViews share a type, so passing them in
     * another order compiles yet wires, for example, the register link into tvEnter.
     */
    public BaseLoginBinding(Object _bindingComponent, View _root, CheckBox cbLogin, EditText etPassword, EditText etPhone, ImageView ivBack, ImageView ivLogo, TextView tvEnter, TextView tvOperation, TextView tvRegister, TextView tvTerms) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.cbLogin = cbLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvEnter = tvEnter;
        this.tvOperation = tvOperation;
        this.tvRegister = tvRegister;
        this.tvTerms = tvTerms;
    }
}
