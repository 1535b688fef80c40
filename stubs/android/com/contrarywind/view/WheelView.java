// Stand-in for Android-PickerView's WheelView (not served): only the members the app calls.
// The platform NumberPicker does the wheel: it holds the adapter's items and the chosen index.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    private boolean isOptions;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are only chosen, never typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        String[] items = new String[Math.max(adapter.getItemsCount(), 1)];
        for (int index = 0; index < items.length; index++) {
            Object item = adapter.getItem(index);
            items[index] = item == null ? "" : item.toString();
        }
        // The old labels must go before the range changes, or NumberPicker reads past them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Fires on every value the picker passes while scrolling; Android-PickerView's WheelView
        // reports only once the wheel settles.
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(newValue));
    }
}
