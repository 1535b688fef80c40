/*
 * Binds a permission dialog layout by mapping twelve view slots, with the root at 0 and eleven ids
 * at 1 to 11, and hands only the Cancel and Confirm text views to the shared dialog base. It has
 * no variables or observed fields, so its dirty flag only tracks whether a full rebind was
 * requested. invalidateAll sets the flag and executeBindings clears it, with no views to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class PermissionDialogBinding extends AgreementDialogBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids start at slot 1 because mapBindings puts the root in slot 0. The highest slot, 11,
        // plus one gives the array size of 12.
        viewIds.put(R.id.tvWelcomeTips, 1);
        viewIds.put(R.id.tvNotice, 2);
        viewIds.put(R.id.consLayoutTop, 3);
        viewIds.put(R.id.tvSmsPermission, 4);
        viewIds.put(R.id.tvSmsPermissionDesc, 5);
        viewIds.put(R.id.tvDevicesPermission, 6);
        viewIds.put(R.id.tvDevicesPermissionDesc, 7);
        viewIds.put(R.id.tvProtocolLegend, 8);
        viewIds.put(R.id.llBottom, 9);
        viewIds.put(R.id.btnCancel, 10);
        viewIds.put(R.id.btnConfirm, 11);
    }

    /**
     * A value of -1 keeps hasPendingBindings true until the first execution.
     */
    public long dirtyFlags = -1;

    public PermissionDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are no included layouts here, so the include table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel is slot 10 and btnConfirm slot 11; both must be TextView or a subclass.
        super(bindingComponent, root,
                (TextView) bindings[10],
                (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields, no change is ever handled and every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
