/*
 * Wires the two buttons of the picker's inflated custom layout to the activity's current picker.
 * returnData runs before dismiss so the selection is delivered before the picker closes, and
 * getPickerView is read at click time, so it must be set by then.
 */
package listener;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import app.knight.R;
import p.knight.activity.RetainCapitalActivity;

/**
 * The option picker's custom layout (layout_pickerview_options): Confirm hands the chosen indices
 * to the select listener and closes the picker; Cancel only closes it.
 */
public final class PickerLayoutListener implements CustomListener {

    public final RetainCapitalActivity activity;

    public PickerLayoutListener(RetainCapitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        view.findViewById(R.id.btnSubmit).setOnClickListener(button -> {
            activity.getPickerView().returnData();
            activity.getPickerView().dismiss();
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(button -> activity.getPickerView().dismiss());
    }
}
