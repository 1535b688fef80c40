/*
 * Fills etContactThree through the shared path. Option 2 writes the third shown entry's text with
 * tag "2", and option 0 writes the placeholder text with a null tag.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Relation of contact 3 (etContactThree); the submit sends its text. */
public final class RelationThreeSelectListener extends FieldSelectListener {

    public RelationThreeSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etContactThree;
    }
}
