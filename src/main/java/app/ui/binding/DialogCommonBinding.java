/*
 * Wraps the confirm dialog's views as final fields so callers reach them without lookups; getRoot
 * returns the ConstraintLayout given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for the confirm dialog: title, content, the two answers and the line between
 * them.
 */
public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * All four TextViews arrive by position, so swapping tvCancel and tvSure compiles but puts
     * each label's text and clicks on the other.
     */
    public DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull View line1, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.line1 = line1;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
