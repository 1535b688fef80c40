/*
 * Binds the register layout. A static table maps each layout id to a slot, and the constructor
 * collects the views into those slots and hands eleven of them to the base class. The layout has
 * no variables or expressions, so a rebind only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class RegisterBinding extends RegisterBindingBase {

    /**
     * Filled once when the class loads and shared by every instance; slots 1 to 5 and 17 are
     * mapped but reach no field, so those views exist only in the view tree.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.statusPlaceView, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.ivLogo, 3);
        viewIds.put(R.id.tvAppName, 4);
        viewIds.put(R.id.clContent, 5);
        viewIds.put(R.id.tvForgetPassword, 6);
        viewIds.put(R.id.etPhone, 7);
        viewIds.put(R.id.etSmsCode, 8);
        viewIds.put(R.id.tvSendSmsCode, 9);
        viewIds.put(R.id.etPassword, 10);
        viewIds.put(R.id.etConfirmPassword, 11);
        viewIds.put(R.id.tvOperation, 12);
        viewIds.put(R.id.tvEnter, 13);
        viewIds.put(R.id.cbLogin, 14);
        viewIds.put(R.id.llProtocol, 15);
        viewIds.put(R.id.tv_terms, 16);
        viewIds.put(R.id.tv_policy, 17);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1; it
     * returns to 0 only when executeBindings runs.
     */
    public long dirtyFlags = -1;

    public RegisterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a slot for each entry in viewIds, with slot 0 for the root. The size
        // 18 must be one more than the highest index here (17), or the last views get no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot from viewIds. Renumbering an entry there moves a different
        // view into this field. A view whose class differs from its cast throws ClassCastException
        // during construction.
        super(bindingComponent, root,
                (CheckBox) bindings[14],
                (EditText) bindings[11],
                (EditText) bindings[10],
                (EditText) bindings[7],
                (EditText) bindings[8],
                (LinearLayout) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[16]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored as the root's tag so the data binding library can find it from the
        // view again.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    /**
     * The flag is set inside the lock, but requestRebind runs outside it, so scheduling the rebind
     * never holds this object's monitor.
     */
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

    /**
     * Accepts any id and value and stores nothing; it always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no variables or expressions, so executing only clears the dirty
            // state.
            dirtyFlags = 0;
        }
    }
}
