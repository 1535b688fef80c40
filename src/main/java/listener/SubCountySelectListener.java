/*
 * Writes the chosen sub-county name into etSubCounty with the index as its tag.
 * CountySelectListener resets this field on every county choice, so a sub-county picked under an
 * earlier county does not stay.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Sub-county (etSubCounty); the submit sends its text. */
public final class SubCountySelectListener extends FieldSelectListener {

    public SubCountySelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etSubCounty;
    }
}
