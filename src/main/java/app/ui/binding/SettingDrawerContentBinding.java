/*
 * Binding for the setting drawer's content: mapBindings fills 5 slots, and every slot (the root
 * ConstraintLayout plus four text views) is passed to SettingDrawerBinding. There are no
 * expressions or observed fields, so mDirtyFlags is a single flag set by invalidateAll and cleared
 * by executeBindings.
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

public final class SettingDrawerContentBinding extends SettingDrawerBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; these ids take slots 1 to 4.
        VIEW_IDS.put(R.id.tvHome, 1);
        VIEW_IDS.put(R.id.tvContact, 2);
        VIEW_IDS.put(R.id.tvLogout, 3);
        VIEW_IDS.put(R.id.tvAccountCancellation, 4);
    }

    public SettingDrawerContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SettingDrawerContentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass order: slot 0, then slot 4, then slots 2, 1 and 3.
        super(bindingComponent, root, (ConstraintLayout) objects[0], (TextView) objects[4], (TextView) objects[2], (TextView) objects[1], (TextView) objects[3]);
        // root is the slot 0 layout passed above; its tag is cleared after mapping.
        this.root.setTag(null);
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
        // Schedules a rebind; with nothing to evaluate, executeBindings only resets the flag.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int traverseToChildren) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
