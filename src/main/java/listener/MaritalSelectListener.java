/*
 * The shared option handling bound to etMaritalStatus, with the tag taken from the
 * getDictRegionList dictionary. Choosing option 1 stores the value of entry 0, and the plain index
 * is used whenever that entry or its value is missing.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Marital status (etMaritalStatus); the tag is the marital_type dictionary value. */
public final class MaritalSelectListener extends FieldSelectListener {

    public MaritalSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etMaritalStatus;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictRegionList().getValue(), index);
    }
}
