// Stand-in for Android-PickerView's OptionsPickerView (not served): only the members the app calls,
// under the field names the app uses. It shows the options' layout with its wheels; returnData()
// hands the chosen indices to the select listener.
package n;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.view.WheelOptions;

public class c_2<T> extends a_2 {

    /** wheelOptions */
    public WheelOptions<T> l;

    public c_2(k.a_2 options) {
        super(options);
        View layout = LayoutInflater.from(options.e).inflate(options.c, b);
        if (options.b != null) {
            options.b.customLayout(layout);
        }
        l = new WheelOptions<>(layout);
    }

    public void returnData() {
        if (d.a != null) {
            int[] items = l.getCurrentItems();
            d.a.onOptionsSelect(items[0], items[1], items[2], null);
        }
    }
}
