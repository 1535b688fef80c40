/*
 * Writes the chosen entry into etHousingCondition through the shared listener. tagFor reads
 * getDictLevelList, whose entry at index minus one supplies the tag, and keeps the plain index
 * when the list is not loaded or the entry has no value.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Housing condition (etHousingCondition); the tag is the house_type dictionary value. */
public final class HousingSelectListener extends FieldSelectListener {

    public HousingSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etHousingCondition;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictLevelList().getValue(), index);
    }
}
