package com.google.android.exoplayer2.analytics;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import listener.FieldSelectListener;
import p.knight.activity.RetainCapitalActivity;

/** Employment status (field q); the tag is the work_type dictionary value. */
public final class m extends FieldSelectListener {

    /** The merged-listener mode the form passes; one field per class here. */
    public final int mode;

    public m(RetainCapitalActivity activity, List<String> list, int mode) {
        super(activity, list);
        this.mode = mode;
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.q;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictTypeList().getValue(), index);
    }
}
