/*
 * Abstract data binding for the repayment screen that holds final references to its drawer layout,
 * the ivDrawer image, the included setting-drawer binding and six text views. Subclasses locate
 * these views and pass them in. The count of 1 given to ViewDataBinding reserves one observed
 * local field, which the subclass uses for changes reported by the included drawer binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class BaseRepayBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final SettingDrawerBinding settingDrawer;
    @NonNull
    public final TextView tvDueTime;
    @NonNull
    public final TextView tvLoanNo;
    @NonNull
    public final TextView tvOutstandingBalance;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvRepay;

    public BaseRepayBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout, ImageView ivDrawer, SettingDrawerBinding settingDrawer, TextView tvDueTime, TextView tvLoanNo, TextView tvOutstandingBalance, TextView tvPeriod, TextView tvRefresh, TextView tvRepay) {
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
        this.ivDrawer = ivDrawer;
        this.settingDrawer = settingDrawer;
        this.tvDueTime = tvDueTime;
        this.tvLoanNo = tvLoanNo;
        this.tvOutstandingBalance = tvOutstandingBalance;
        this.tvPeriod = tvPeriod;
        this.tvRefresh = tvRefresh;
        this.tvRepay = tvRepay;
    }
}
