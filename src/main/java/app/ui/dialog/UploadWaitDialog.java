/*
 * Shows a non-cancellable waiting dialog with a spinning image and an elapsed-time label for a
 * host activity. show starts the spin and a fresh WaitCountDownTimer. That timer writes the
 * elapsed time into tvTime each second and finishes the activity when its hour runs out. dismiss
 * cancels and clears the timer, so that finish cannot happen after the dialog has closed.
 */
package app.ui.dialog;

import app.ui.binding.DialogUploadWaitBinding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.knight.R;

import base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import p.knight.activity.MainActivity;

public final class UploadWaitDialog extends BaseDialog {
    /**
     * Read by WaitCountDownTimer, which finishes it when the hour ends.
     */
    public final FragmentActivity activity;
    public final AnimationSet spinAnimation;
    /**
     * Null while no countdown is running; set by show and cleared by dismiss.
     */
    public WaitCountDownTimer waitTimer;

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_upload_wait, null, false);
        // id tracks the view being looked up, so the exception names whichever of ivLoading or
        // tvTime is missing.
        int id = R.id.ivLoading;
        ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLoading);
        if (ivLoading != null) {
            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
            if (tvTime != null) {
                return new DialogUploadWaitBinding((ConstraintLayout) view, ivLoading, tvTime);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UploadWaitDialog(MainActivity mContext) {
        super(mContext, 0, R.style.loadingDialogStyle, 2);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.activity = mContext;
        this.spinAnimation = new AnimationSet(true);
    }

    @Override
    public void bindViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Same endless 1800 ms rotation about the image centre as the loading dialog, with a
        // linear interpolator shared through the set.
        Animation animation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        animation.setRepeatCount(-1);
        animation.setStartOffset(0L);
        animation.setDuration(1800L);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.spinAnimation.setInterpolator(linearInterpolator);
        this.spinAnimation.addAnimation(animation);
        ImageView imageView = ((DialogUploadWaitBinding) getBinding()).ivLoading;
        imageView.startAnimation(this.spinAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling matters because the timer's onFinish finishes the activity; without it a
        // dismissed dialog could still close the activity up to an hour later.
        WaitCountDownTimer countDownTimer = this.waitTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.waitTimer = null;
    }

    @Override
    public void show() {
        super.show();
        ImageView imageView = ((DialogUploadWaitBinding) getBinding()).ivLoading;
        imageView.startAnimation(this.spinAnimation);
        // Each show builds a new timer, so the displayed count restarts at 00:00; a timer still
        // running from an earlier show is cancelled first.
        if (this.waitTimer != null) {
            this.waitTimer.cancel();
        }
        // The timer gets this dialog so it can reach the tvTime binding and the activity.
        this.waitTimer = new WaitCountDownTimer(this);
        WaitCountDownTimer countDownTimer = this.waitTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
