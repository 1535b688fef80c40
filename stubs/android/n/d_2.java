// Stand-in for Android-PickerView's WheelOptions first-wheel listener (not served): a new first
// item rebuilds the second wheel from its list.
package n;

import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.listener.OnItemSelectedListener;

import j.a_2;

public class d_2 implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public d_2(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (options.e != null) {
            options.b.setAdapter(new a_2<>(options.e.get(index)));
            options.b.setCurrentItem(0);
            if (options.h != null) {
                options.h.onItemSelected(0);
            }
        }
    }
}
