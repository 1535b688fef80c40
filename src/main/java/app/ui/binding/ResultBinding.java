/*
 * Result screen binding: mapBindings fills 8 slots via VIEW_IDS, and the constructor keeps only
 * the back image (slot 2) and the back text (slot 7) through BaseResultBinding. Having no
 * expressions or observed fields, it tracks one dirty flag that invalidateAll sets to 1 and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class ResultBinding extends BaseResultBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so the binding stays pending until it is first executed.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 and 3 to 6 are located through these ids but not kept.
        VIEW_IDS.put(R.id.statusPlaceView, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.tvTitleName, 3);
        VIEW_IDS.put(R.id.ivResult, 4);
        VIEW_IDS.put(R.id.tvResult, 5);
        VIEW_IDS.put(R.id.tvResultMsg, 6);
        VIEW_IDS.put(R.id.tvBack, 7);
    }

    public ResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (ImageView) objects[2], (TextView) objects[7]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass.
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
        // No fields are observed, so changes are never handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted; nothing is stored.
        return true;
    }
}
