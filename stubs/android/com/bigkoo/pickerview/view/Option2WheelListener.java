// Stand-in for Android-PickerView's WheelOptions second-wheel listener (not served): a new second
// item rebuilds the third wheel from its list.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class Option2WheelListener implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public Option2WheelListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (options.mOptions3Items != null) {
            options.wv_option3.setAdapter(new ArrayWheelAdapter<>(
                    options.mOptions3Items.get(options.wv_option1.getCurrentItem()).get(index)));
            // Resets to 0; Android-PickerView keeps the old third-wheel index, clamped to the new
            // list.
            options.wv_option3.setCurrentItem(0);
        }
    }
}
