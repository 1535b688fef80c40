/*
 * Holds the drawer menu's container and its four text rows as final fields set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Drawer menu base: home, contact us, logout and account cancellation rows.
 */
public abstract class SettingDrawerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvAccountCancellation;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvLogout;

    /**
     * The root field holds the ConstraintLayout passed here, kept apart from _root, which
     * ViewDataBinding stores and returns from getRoot().
     */
    public SettingDrawerBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView tvAccountCancellation, TextView tvContact, TextView tvHome, TextView tvLogout) {
        // Zero tracked observable local fields.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.tvAccountCancellation = tvAccountCancellation;
        this.tvContact = tvContact;
        this.tvHome = tvHome;
        this.tvLogout = tvLogout;
    }
}
