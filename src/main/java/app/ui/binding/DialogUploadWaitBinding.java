/*
 * Gives direct access to the upload wait dialog's icon and time label, while the root passed in is
 * what getRoot returns to whoever attaches the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds dialog_upload_wait's root with its loading icon and time label. All three are fixed when
 * the binding is constructed.
 */
public final class DialogUploadWaitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final TextView tvTime;

    /**
     * The ImageView and TextView differ in type, so a mixed-up argument order fails to compile.
     */
    public DialogUploadWaitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoading, @NonNull TextView tvTime) {
        this.root = rootView;
        this.ivLoading = ivLoading;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
