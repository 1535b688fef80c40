/*
 * View binding for an included title bar. bind checks that the back image, the status placeholder
 * and the title text all exist under the given root, then keeps the root, cast to
 * ConstraintLayout, and the title text. The other two views are only checked for presence.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.knight.R;

public final class IncludeTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvTitleName;

    public IncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleName) {
        this.root = rootView;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    public static IncludeTitleBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.statusPlaceView;
            View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
            if (statusPlaceView != null) {
                id = R.id.tvTitleName;
                TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
                if (tvTitleName != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new IncludeTitleBinding((ConstraintLayout) rootView, tvTitleName);
                }
            }
        }
        // For example, with ivBack present but statusPlaceView absent, id is still
        // R.id.statusPlaceView here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
