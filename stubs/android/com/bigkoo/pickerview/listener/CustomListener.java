// Stand-in for Android-PickerView's CustomListener (not served): only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called with the picker's inflated custom layout, so the app can wire its buttons. */
    void customLayout(View view);
}
