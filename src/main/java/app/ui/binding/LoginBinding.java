/*
 * Login screen binding: mapBindings locates 13 slots using VIEW_IDS, and the constructor casts the
 * needed ones (a check box, two edit texts, two images and four text views) into BaseLoginBinding.
 * With no expressions or observed fields, the only state is mDirtyFlags, which invalidateAll sets
 * to 1 and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class LoginBinding extends BaseLoginBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts as -1 so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to its slot; slots 1, 4 and 5 are located but not passed to
        // the superclass.
        VIEW_IDS.put(R.id.statusPlaceView, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.ivLogo, 3);
        VIEW_IDS.put(R.id.tvAppName, 4);
        VIEW_IDS.put(R.id.clContent, 5);
        VIEW_IDS.put(R.id.etPhone, 6);
        VIEW_IDS.put(R.id.etPassword, 7);
        VIEW_IDS.put(R.id.tvOperation, 8);
        VIEW_IDS.put(R.id.tvEnter, 9);
        VIEW_IDS.put(R.id.tvRegister, 10);
        VIEW_IDS.put(R.id.cbLogin, 11);
        VIEW_IDS.put(R.id.tv_terms, 12);
    }

    public LoginBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows BaseLoginBinding's constructor; for example, slot 7 (etPassword)
        // comes before slot 6 (etPhone).
        super(bindingComponent, root, (CheckBox) bindings[11], (EditText) bindings[7], (EditText) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
