package androidx.fragment.app;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import listener.FieldSelectListener;
import p.knight.activity.RetainCapitalActivity;

/** Relation of contact 3 (field i); the submit sends its text. */
public final class e_2 extends FieldSelectListener {

    /** The merged-listener mode the form passes; one field per class here. */
    public final int mode;

    public e_2(RetainCapitalActivity activity, List<String> list, int mode) {
        super(activity, list);
        this.mode = mode;
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.i;
    }
}
