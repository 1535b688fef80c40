/*
 * Binding for a screen with a title bar and the tvHtml text view. Slot 1, the view with id title,
 * is wrapped by IncludeTitleBinding.bind, and slot 2 is the text view. Like the other plain
 * bindings here, its only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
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

public final class TitleBinding extends BaseTitleBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Two ids map to slots 1 and 2; with slot 0 as the root, this gives the 3 slots passed to
        // mapBindings.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.tvHtml, 2);
    }

    public TitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null, null is passed; otherwise bind throws NullPointerException when any
        // of the title bar's three child views is missing.
        super(bindingComponent, root, bindings[1] != null ? IncludeTitleBinding.bind((View) bindings[1]) : null, (TextView) bindings[2]);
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
        return true;
    }
}
