package com.google.android.exoplayer2.analytics;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import listener.FieldSelectListener;
import p.knight.activity.RetainCapitalActivity;

/** Education (field p); the tag is the education_type dictionary value. */
public final class b_2 extends FieldSelectListener {

    public b_2(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.p;
    }

    @Override
    protected String tagFor(int index) {
        return dictionaryValue(viewModel().getDictStatusList().getValue(), index);
    }
}
