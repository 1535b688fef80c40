/*
 * Binds the shared option handling to etContactTwo. The index stays the tag, as the base tagFor
 * gives it, and the shown entry becomes the field's text.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Relation of contact 2 (etContactTwo); the submit sends its text. */
public final class RelationTwoSelectListener extends FieldSelectListener {

    public RelationTwoSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etContactTwo;
    }
}
