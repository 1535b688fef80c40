/*
 * Abstract data binding that keeps the back image and back text of a result screen; it declares no
 * observed fields, so no field change triggers a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvBack;

    public BaseResultBinding(Object _bindingComponent, View _root, ImageView ivBack, TextView tvBack) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvBack = tvBack;
    }
}
