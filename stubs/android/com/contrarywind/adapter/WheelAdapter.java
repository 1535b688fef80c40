// Stand-in for Android-PickerView's WheelAdapter (not served): only the members the app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
