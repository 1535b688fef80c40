// Stand-in for Material Components' NavigationView (not served): only the members the app calls.
package com.google.android.material.navigation;

import android.view.MenuItem;

/**
 * Not a view here, unlike Material's.
 */
public class NavigationView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
