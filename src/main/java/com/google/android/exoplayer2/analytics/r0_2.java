package com.google.android.exoplayer2.analytics;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import listener.FieldSelectListener;
import p.knight.activity.RetainCapitalActivity;

/** Sub-county (field y); the submit sends its text. */
public final class r0_2 extends FieldSelectListener {

    /** The merged-listener mode the form passes; one field per class here. */
    public final int mode;

    public r0_2(RetainCapitalActivity activity, List<String> list, int mode) {
        super(activity, list);
        this.mode = mode;
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.y;
    }
}
