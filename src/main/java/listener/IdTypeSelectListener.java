/*
 * Keeps the base tagFor, so the tag is the chosen index as text: option 1 stores "1" and option 2
 * stores "2", while the placeholder leaves the tag null.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** ID type (etTypeIdentity); the tag is the index: 1 National ID, 2 Passport. */
public final class IdTypeSelectListener extends FieldSelectListener {

    public IdTypeSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etTypeIdentity;
    }
}
