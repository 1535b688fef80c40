/*
 * Binds a screen whose root ConstraintLayout holds an included agreement dialog and a logo view,
 * and keeps the dialog's binding as a child. Construction maps the view tree into three slots,
 * wraps the include in its own binding, then marks everything dirty. A long of flag bits records
 * what must be rebound; invalidateAll, the dialog's field changes and executeBindings set and
 * clear it under the object's lock. Invalidation, pending checks, lifecycle owner and execution
 * are each passed on to the child dialog.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.knight.R;

public final class AgreementBinding extends AgreementBindingBase {

    /**
     * Three slots: the root at 0, the include at 1 and the logo at 2. The include named
     * dialog_agreement sits inside the view at slot 0 and takes slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    static {
        includes.setIncludes(0,
            new String[] {"dialog_agreement"},
            new int[] {1},
            new int[] {R.layout.dialog_agreement});
    }
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The logo takes slot 2 because slot 1 already belongs to the include, so these numbers
        // must not collide with those in includes.
        viewIds.put(R.id.iv_logo, 2);
    }

    /**
     * Starts with all bits set, so pending bindings report true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public AgreementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AgreementDialogBindingBase) bindings[1]);
        // Registers the dialog as contained, so its rebind requests are forwarded to this binding.
        setContainedBinding(this.agreementDialog);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 marks a dialog field change, so after
                // one change the flags read 0x3 until executeBindings clears them.
                dirtyFlags = 0x2L;
        }
        agreementDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included dialog also counts, so flushing this binding also flushes
        // the child.
        if (agreementDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        agreementDialog.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included dialog, the one local field reserved in the base
                // class.
                return onChangeAgreementDialog((AgreementDialogBindingBase) object, fieldId);
        }
        return false;
    }

    // Marks the included dialog dirty when any of its fields changes.
    private boolean onChangeAgreementDialog(AgreementDialogBindingBase AgreementDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a fresh bit instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(agreementDialog);
    }
}
