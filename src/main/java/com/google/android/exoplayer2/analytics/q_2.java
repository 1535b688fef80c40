package com.google.android.exoplayer2.analytics;

import android.widget.TextView;

import java.util.List;

import app.ui.binding.PersonalInfoBindingBase;
import listener.FieldSelectListener;
import p.knight.activity.RetainCapitalActivity;

/** Relation of contact 2 (field l); the submit sends its text. */
public final class q_2 extends FieldSelectListener {

    public q_2(RetainCapitalActivity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    protected TextView field(PersonalInfoBindingBase binding) {
        return binding.l;
    }
}
