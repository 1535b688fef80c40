// Stand-in for androidx.navigation's NavigationUI (not served): only the members the app calls.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavigationUI {
    private NavigationUI() {
    }

    /** The setupWithNavController item lambda: no destination is selected in the stand-in. */
    public static boolean c(NavController navController, boolean saveState, NavigationView navigationView, MenuItem item) {
        return false;
    }
}
