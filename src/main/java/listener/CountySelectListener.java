/*
 * Adds a follow-up step to the shared option handling. After the base class writes the county, the
 * sub-county field is cleared on every choice, the placeholder included, but new sub-counties are
 * requested only when the choice maps to a loaded county.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.task.BaseViewModel;
import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;
import p.knight.network.model.CountyInfo;

/**
 * County (etCounty); the submit sends its text. Choosing a county loads its sub-counties and puts
 * the sub-county (etSubCounty) back to the placeholder; the subCountyList observer ends the loading
 * shown meanwhile.
 */
public final class CountySelectListener extends FieldSelectListener {

    public CountySelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etCounty;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        super.onOptionsSelect(options1, options2, options3, view);
        // Index 0 of the shown list is the form's placeholder.
        activity.getBinding().etSubCounty.setText(list.get(0));
        activity.getBinding().etSubCounty.setTag(null);
        BaseViewModel viewModel = viewModel();
        // The shown list is cityCountyList's names after the placeholder.
        List<CountyInfo> counties = viewModel.getCityCountyList().getValue();
        // Option 0 is the placeholder, and the list may be unset or shorter than the shown names;
        // for example option 3 reads cityCountyList entry 2.
        if (options1 > 0 && counties != null && options1 - 1 < counties.size()) {
            String id = counties.get(options1 - 1).getId();
            activity.showLoading();
            viewModel.getSubCountyList(id == null ? "" : id);
        }
    }
}
