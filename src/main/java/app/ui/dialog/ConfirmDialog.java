/*
 * Builds a confirmation dialog with a confirm button and an optional title, message and cancel
 * button, and reports the user's choice through a Boolean callback. inflateBinding inflates the
 * layout and collects its five views. bindViews writes the given texts and makes only the non-null
 * ones visible, and each button click dismisses the dialog before calling the callback with true
 * for confirm or false for cancel. The mask constructor swaps in defaults and then delegates to
 * the main constructor.
 */
package app.ui.dialog;

import kotlin.Unit;

import app.ui.binding.DialogCommonBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.knight.R;

import base.BaseDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewClickUtils;

public final class ConfirmDialog extends BaseDialog {
    /**
     * Receives true after a confirm click and false after a cancel click; the constructor rejects
     * null.
     */
    public final Function1<Boolean, Unit> callBack;
    /**
     * Null means bindViews leaves tvContent as the layout has it.
     */
    public final String content;
    public final String sureText;
    /**
     * Null leaves both tvCancel and the divider line1 as the layout has them.
     */
    public final String cancelText;
    public final String title;

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names that view; for example, a missing tvContent leaves id at R.id.tvContent.
        int id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(view, R.id.line1);
        if (line1 != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
            if (tvCancel != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                if (tvContent != null) {
                    id = R.id.tvSure;
                    TextView tvSure = (TextView) ViewBindings.findChildViewById(view, R.id.tvSure);
                    if (tvSure != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new DialogCommonBinding((ConstraintLayout) view, line1, tvCancel, tvContent, tvSure, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConfirmDialog(Context context, String title, String content, String sureTxt, String cancelTxt, Function1<? super Boolean, Unit> callBack) {
        super(context, Gravity.CENTER, 0, 4);
        // title, content and cancelTxt are not checked because null is a valid value for each of
        // them.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sureTxt, "sureTxt");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.title = title;
        this.content = content;
        this.sureText = sureTxt;
        this.cancelText = cancelTxt;
        // Unchecked cast: a callback that accepts any supertype of Boolean can always be called
        // with a Boolean.
        this.callBack = (Function1<Boolean, Unit>) callBack;
    }

    // Each bit set in mask replaces the matching argument with its default; the title is always left out.
    public ConfirmDialog(Context context, String content, String sureTxt, String cancelTxt, Function1 callBack, int mask) {
        // For example, mask 48 sets bits 16 and 32, so the cancel text becomes null and the
        // callback becomes the no-op EmptyBooleanAction, while content and sureTxt pass through.
        this(context, null, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? "确定" : sureTxt, (mask & 16) != 0 ? null : cancelTxt, (mask & 32) != 0 ? EmptyBooleanAction.INSTANCE : callBack);
    }

    @Override
    public void bindViews() {
        String title = this.title;
        if (title != null) {
            ((DialogCommonBinding) getBinding()).tvTitle.setText(title);
            TextView titleView = ((DialogCommonBinding) getBinding()).tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            // 0 is View.VISIBLE.
            titleView.setVisibility(0);
        }
        String content = this.content;
        if (content != null) {
            ((DialogCommonBinding) getBinding()).tvContent.setText(content);
            TextView contentView = ((DialogCommonBinding) getBinding()).tvContent;
            Intrinsics.checkNotNullExpressionValue(contentView, "binding.tvContent");
            contentView.setVisibility(0);
        }
        ((DialogCommonBinding) getBinding()).tvSure.setText(this.sureText);
        String cancelText = this.cancelText;
        if (cancelText != null) {
            ((DialogCommonBinding) getBinding()).tvCancel.setText(cancelText);
            TextView cancelView = ((DialogCommonBinding) getBinding()).tvCancel;
            Intrinsics.checkNotNullExpressionValue(cancelView, "binding.tvCancel");
            cancelView.setVisibility(0);
            View lineView = ((DialogCommonBinding) getBinding()).line1;
            Intrinsics.checkNotNullExpressionValue(lineView, "binding.line1");
            // The divider is revealed only together with the cancel button.
            lineView.setVisibility(0);
        }
        TextView sureView = ((DialogCommonBinding) getBinding()).tvSure;
        Intrinsics.checkNotNullExpressionValue(sureView, "binding.tvSure");
        final class SureClickListener extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // Generic Function1 entry point: casts the argument to View, runs the click, and
                // returns Unit.INSTANCE.
                invoke((View)obj);
                return Unit.INSTANCE;
            }

            public SureClickListener() {
                super(1);
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Dismissing first means the dialog is already closing when the callback runs.
                ConfirmDialog.this.dismiss();
                ConfirmDialog.this.callBack.invoke(Boolean.TRUE);
            }
        }
        // Both buttons go through ViewClickUtils with the same 600 interval.
        ViewClickUtils.clickWithDelay(sureView, 600L, new SureClickListener());
        TextView cancelButton = ((DialogCommonBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.tvCancel");
        final class CancelClickListener extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((View)obj);
                return Unit.INSTANCE;
            }

            public CancelClickListener() {
                super(1);
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ConfirmDialog.this.dismiss();
                // Cancel reports false; this listener is attached even when cancelText is null.
                ConfirmDialog.this.callBack.invoke(Boolean.FALSE);
            }
        }
        ViewClickUtils.clickWithDelay(cancelButton, 600L, new CancelClickListener());
    }
}
