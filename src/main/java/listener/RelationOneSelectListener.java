/*
 * Uses the base tagFor, so the tag of etContactOne is the index as text, while the text is the
 * chosen list entry; picking the placeholder writes its text and clears the tag.
 */
package listener;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;

/** Relation of contact 1 (etContactOne); the submit sends its text. */
public final class RelationOneSelectListener extends FieldSelectListener {

    public RelationOneSelectListener(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.etContactOne;
    }
}
