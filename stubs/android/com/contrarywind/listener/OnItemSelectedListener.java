// Stand-in for Android-PickerView's OnItemSelectedListener (not served): only the members the app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
