/*
 * Home screen binding: it finds the layout's views by tag and id, hands the needed ones to
 * BaseHomeBinding, and forwards binding work to the included setting-drawer binding. The layout
 * has no expressions of its own, so executeBindings only clears the dirty flags and runs the
 * child. mDirtyFlags uses bit 1 for a change reported by the drawer and bit 2 for a full
 * invalidation; both the constructor and invalidateAll set it, and executeBindings resets it to
 * zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.knight.R;

public final class HomeBinding extends BaseHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Nineteen slots, matching the size passed to mapBindings; slot 1 (the DrawerLayout)
        // contains the included layout_setting_drawer, whose binding is put in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);

        INCLUDES.setIncludes(1, new String[]{"layout_setting_drawer"}, new int[]{2}, new int[]{R.layout.layout_setting_drawer});

        // Maps each view id to its slot in the bindings array; slots 5 to 11 and 14 to 18 are
        // located but not kept in fields.
        VIEW_IDS.put(R.id.ivDrawer, 3);
        VIEW_IDS.put(R.id.tvLoading, 4);
        VIEW_IDS.put(R.id.clContent, 5);
        VIEW_IDS.put(R.id.ivLogo, 6);
        VIEW_IDS.put(R.id.tvMaking, 7);
        VIEW_IDS.put(R.id.llFast, 8);
        VIEW_IDS.put(R.id.clApply, 9);
        VIEW_IDS.put(R.id.tvApplyForLoan, 10);
        VIEW_IDS.put(R.id.tvLimit, 11);
        VIEW_IDS.put(R.id.tvApplyNow, 12);
        VIEW_IDS.put(R.id.tvNextApplyTime, 13);
        VIEW_IDS.put(R.id.clLoanProcess, 14);
        VIEW_IDS.put(R.id.tvLoanProcess, 15);
        VIEW_IDS.put(R.id.tvRegistration, 16);
        VIEW_IDS.put(R.id.tvSubmitInformation, 17);
        VIEW_IDS.put(R.id.tvReceiveMoney, 18);
    }

    public HomeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DrawerLayout) bindings[1], (ImageView) bindings[3], (SettingDrawerBinding) bindings[2], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[13]);
        ((DrawerLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this as the container of the drawer binding, so rebind requests from the child
        // are routed through this binding.
        this.setContainedBinding(this.settingDrawer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.settingDrawer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Own flags are clear, so any pending work can only come from the included drawer.
        return this.settingDrawer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, otherwise its own bindings would not rerun.
        this.settingDrawer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int traverseToChildren) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included setting-drawer binding; any other id is not observed and
                // returns false.
                return onChangeSettingDrawer((SettingDrawerBinding) object, traverseToChildren);
        }

        return false;
    }

    private boolean onChangeSettingDrawer(SettingDrawerBinding settingDrawerBinding, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
