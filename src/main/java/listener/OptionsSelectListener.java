/*
 * One class serves two fields, chosen by mode at construction. Mode 0 keeps the base tag, the
 * index as text, while any other mode writes etIncomeRange and looks its tag up in
 * getDictOtherList through dictionaryValue.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Mode 0: gender (etGender). Mode 1: income range (etIncomeRange), whose tag is the dictionary value. */
public final class OptionsSelectListener extends FieldSelectListener {

    public final int mode;

    public OptionsSelectListener(RetainCapitalActivity activity, List<String> list, int mode) {
        super(activity, list);
        this.mode = mode;
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return mode == 0 ? binding.etGender : binding.etIncomeRange;
    }

    @Override
    protected String tagFor(int index) {
        return mode == 0 ? super.tagFor(index) : dictionaryValue(viewModel().getDictOtherList().getValue(), index);
    }
}
