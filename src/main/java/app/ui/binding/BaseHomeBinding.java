/*
 * Abstract data binding for the home screen that keeps final references to the drawer layout, the
 * ivDrawer image, the included setting-drawer binding and three text views. A subclass locates
 * each view and passes it in. The count of 1 given to ViewDataBinding reserves one observed local
 * field, which the subclass uses for the included drawer binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class BaseHomeBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final SettingDrawerBinding settingDrawer;
    @NonNull
    public final TextView tvApplyNow;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvNextApplyTime;

    public BaseHomeBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout, ImageView ivDrawer, SettingDrawerBinding settingDrawer, TextView tvApplyNow, TextView tvLoading, TextView tvNextApplyTime) {
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.ivDrawer = ivDrawer;
        this.settingDrawer = settingDrawer;
        this.tvApplyNow = tvApplyNow;
        this.tvLoading = tvLoading;
        this.tvNextApplyTime = tvNextApplyTime;
    }
}
