/*
 * Navigation item listener that forwards each selection to NavigationUI.c, together with the
 * stored NavController, drawer flag and NavigationView.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;
    public final boolean useDrawer;
    public final NavigationView navigationView;

    public NavItemListener(NavigationView navigationView, NavController navController, boolean useDrawer) {
        this.navController = navController;
        this.useDrawer = useDrawer;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // NavigationView uses the returned boolean to decide whether to show the item as selected.
        return NavigationUI.c(navController, useDrawer, navigationView, item);
    }
}
