// Stand-in for Android-PickerView's OptionsPickerView (not served): only the members the app calls.
// It shows the options' layout with its wheels; returnData() hands the chosen indices to the
// select listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

public class OptionsPickerView<T> extends BasePickerView {

    public WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        wheelOptions = new WheelOptions<>(layout);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            // Passes null as the view, where Android-PickerView passes the view that was clicked.
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], null);
        }
    }
}
