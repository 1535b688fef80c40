// Stand-in for Android-PickerView's WheelOptions first-wheel listener (not served): a new first
// item rebuilds the second wheel from its list.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class Option1WheelListener implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public Option1WheelListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (options.mOptions2Items != null) {
            options.wv_option2.setAdapter(new ArrayWheelAdapter<>(options.mOptions2Items.get(index)));
            // Resets to 0; Android-PickerView keeps the old index, clamped to the new list.
            options.wv_option2.setCurrentItem(0);
            if (options.wheelListener_option2 != null) {
                options.wheelListener_option2.onItemSelected(0);
            }
        }
    }
}
