// Stand-in for Android-PickerView's WheelOptions second-wheel listener (not served): a new second
// item rebuilds the third wheel from its list.
package n;

import com.bigkoo.pickerview.view.WheelOptions;
import com.contrarywind.listener.OnItemSelectedListener;

import j.a_2;

public class e_2 implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public e_2(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (options.f != null) {
            options.c.setAdapter(new a_2<>(options.f.get(options.a.getCurrentItem()).get(index)));
            options.c.setCurrentItem(0);
        }
    }
}
