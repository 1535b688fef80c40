/*
 * Abstract data binding holding a nested IncludeTitleBinding for the title bar and the tvHtml text
 * view; it declares no observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBinding titleBinding;
    @NonNull
    public final TextView tvHtml;

    public BaseTitleBinding(Object _bindingComponent, View _root, IncludeTitleBinding titleBinding, TextView tvHtml) {
        super(_bindingComponent, _root, 0);
        this.titleBinding = titleBinding;
        this.tvHtml = tvHtml;
    }
}
