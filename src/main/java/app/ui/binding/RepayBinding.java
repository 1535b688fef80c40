/*
 * Repayment screen binding that maps 12 slots and passes the drawer layout, the ivDrawer image,
 * the included setting-drawer binding and six text views to BaseRepayBinding. Binding work is
 * delegated to that included child. mDirtyFlags uses bit 1 for a change reported by the drawer
 * binding (field 0, change id 0) and bit 2 for a full invalidation. The constructor and
 * invalidateAll set 2, and executeBindings resets it to zero before running the child.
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

public final class RepayBinding extends BaseRepayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Twelve slots, the same count given to mapBindings; the layout_setting_drawer include
        // sits inside slot 1 and its binding fills slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);

        INCLUDES.setIncludes(1, new String[]{"layout_setting_drawer"}, new int[]{2}, new int[]{R.layout.layout_setting_drawer});

        // Slots 4 and 5 are found through these ids but not kept in fields.
        VIEW_IDS.put(R.id.ivDrawer, 3);
        VIEW_IDS.put(R.id.ivLogo, 4);
        VIEW_IDS.put(R.id.tvTitle, 5);
        VIEW_IDS.put(R.id.tvOutstandingBalance, 6);
        VIEW_IDS.put(R.id.tvRefresh, 7);
        VIEW_IDS.put(R.id.tvPeriod, 8);
        VIEW_IDS.put(R.id.tvLoanNo, 9);
        VIEW_IDS.put(R.id.tvDueTime, 10);
        VIEW_IDS.put(R.id.tvRepay, 11);
    }

    public RepayBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private RepayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DrawerLayout) bindings[1], (ImageView) bindings[3], (SettingDrawerBinding) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11]);
        ((DrawerLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this the container of the drawer binding, so rebind requests from the child go
        // through here.
        this.setContainedBinding(this.settingDrawer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings, since this layout has none of its own.
        ViewDataBinding.executeBindingsOn(this.settingDrawer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // With its own flags clear, only the drawer can still have pending work.
        return this.settingDrawer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child keeps its bindings in step with a full rebind of this screen.
        this.settingDrawer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int traverseToChildren) {
        switch (localFieldId) {
            case 0:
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
        // Gives the included binding the same lifecycle owner.
        this.settingDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
