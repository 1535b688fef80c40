/*
 * Shows a loading dialog whose single image spins without end. inflateBinding builds the binding
 * around ivLoading, bindViews makes the dialog non-cancellable and starts a linear rotation, and
 * show starts that same rotation again on every show.
 */
package app.ui.dialog;

import app.ui.binding.DialogLoadingBinding;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.knight.R;

import base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends BaseDialog {
    /**
     * Created empty in the constructor, filled by bindViews and reused by every show.
     */
    public final AnimationSet spinAnimation;

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null, false);
        ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLoading);
        if (ivLoading == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivLoading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DialogLoadingBinding((LinearLayout) view, ivLoading);
    }

    public LoadingDialog(Context context) {
        super(context, 0, R.style.loadingDialogStyle, 2);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.spinAnimation = new AnimationSet(true);
    }

    @Override
    public void bindViews() {
        // Neither the back key nor an outside touch closes it; only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f places the pivot at the image's
        // centre.
        Animation animation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        // -1 is Animation.INFINITE; each turn takes 1800 ms.
        animation.setRepeatCount(-1);
        animation.setStartOffset(0L);
        animation.setDuration(1800L);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // AnimationSet(true) shares its interpolator with its children, so the linear interpolator
        // gives constant speed.
        this.spinAnimation.setInterpolator(linearInterpolator);
        this.spinAnimation.addAnimation(animation);
        ImageView imageView = ((DialogLoadingBinding) getBinding()).ivLoading;
        imageView.startAnimation(this.spinAnimation);
    }

    @Override
    public void show() {
        super.show();
        ImageView imageView = ((DialogLoadingBinding) getBinding()).ivLoading;
        imageView.startAnimation(this.spinAnimation);
    }
}
