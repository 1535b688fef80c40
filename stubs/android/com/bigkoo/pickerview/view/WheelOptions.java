// Stand-in for Android-PickerView's WheelOptions (not served): only the members the app calls,
// under the field names the app uses.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import app.knight.R;

public class WheelOptions<T> {

    /** The three wheels. */
    public WheelView a;
    public WheelView b;
    public WheelView c;

    /** The items of the first, second and third wheel. */
    public List<T> d;
    public List<List<T>> e;
    public List<List<List<T>>> f;

    /** Listener of the second wheel. */
    public OnItemSelectedListener h;

    public WheelOptions(View view) {
        a = view.findViewById(R.id.options1);
        b = view.findViewById(R.id.options2);
        c = view.findViewById(R.id.options3);
    }

    public int[] getCurrentItems() {
        return new int[]{a.getCurrentItem(), b.getCurrentItem(), c.getCurrentItem()};
    }
}
