/*
 * Only the field and the tag differ from the shared listener. tagFor looks the chosen index up in
 * getDictStatusList and falls back to the index itself when that dictionary is missing or short,
 * or when the entry has no value.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Education (etEducationBackground); the tag is the education_type dictionary value. */
public final class EducationSelectListener extends FieldSelectListener {

    public EducationSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etEducationBackground;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictStatusList().getValue(), index);
    }
}
