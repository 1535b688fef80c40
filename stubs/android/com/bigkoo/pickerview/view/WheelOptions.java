// Stand-in for Android-PickerView's WheelOptions (not served): only the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import app.knight.R;

public class WheelOptions<T> {

    /** The three wheels. */
    public WheelView wv_option1;
    public WheelView wv_option2;
    public WheelView wv_option3;

    /** The items of the first, second and third wheel. */
    public List<T> mOptions1Items;
    public List<List<T>> mOptions2Items;
    public List<List<List<T>>> mOptions3Items;

    /** Listener of the second wheel. */
    public OnItemSelectedListener wheelListener_option2;

    public WheelOptions(View view) {
        wv_option1 = view.findViewById(R.id.options1);
        wv_option2 = view.findViewById(R.id.options2);
        wv_option3 = view.findViewById(R.id.options3);
    }

    public int[] getCurrentItems() {
        return new int[]{wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem()};
    }
}
