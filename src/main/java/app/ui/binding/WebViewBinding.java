/*
 * Binds a web page screen: a title bar include, a progress bar and a WebView inside a root
 * ConstraintLayout. The constructor maps four slots, wraps the title include's view in its own
 * binding and hands all three to the base class. With no variables or observed fields, the dirty
 * flag only records whether a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

public final class WebViewBinding extends WebViewBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.web_view, 3);
    }

    public long dirtyFlags = -1;

    public WebViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, then the title, progress bar and web view at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title include's view in slot 1 is wrapped in its own binding; if that slot found no
        // view, null is passed as the title bar.
        super(bindingComponent, root,
                (ProgressBar) bindings[2],
                bindings[1] != null ? IncludeTitleBinding.bind((View) bindings[1]) : null,
                (WebView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means rebind everything.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
