/*
 * Narrows the shared listener to one field. Its tag comes from the getDictTypeList dictionary
 * through dictionaryValue, so option 2 takes the value of dictionary entry 1, or "2" when that
 * entry is absent or has no value.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Employment status (etEmploymentStatus); the tag is the work_type dictionary value. */
public final class EmploymentSelectListener extends FieldSelectListener {

    public EmploymentSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etEmploymentStatus;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictTypeList().getValue(), index);
    }
}
