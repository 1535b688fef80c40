/*
 * Gives the app's dialogs one creation sequence. onCreate takes the subclass's binding, shows its
 * root, sets the window gravity and then calls bindViews, so the views exist before they are
 * wired.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

/**
 * The app's dialog base: on create the subclass inflates its binding, whose root becomes the
 * content view, the window takes the gravity, then the subclass binds its views.
 */
public abstract class BaseDialog extends Dialog {
    private final int gravity;
    private ViewBinding binding;

    /**
     * The Kotlin default-argument form: bit 2 of mask replaces gravity with Gravity.CENTER, bit 4
     * replaces themeResId with 0, the context's dialog theme.
     */
    public BaseDialog(Context context, int gravity, int themeResId, int mask) {
        // With mask 6 both defaults apply: theme 0 and Gravity.CENTER, whatever was passed.
        super(context, (mask & 4) != 0 ? 0 : themeResId);
        this.gravity = (mask & 2) != 0 ? Gravity.CENTER : gravity;
    }

    public abstract ViewBinding inflateBinding();

    public abstract void bindViews();

    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this point, so getBinding called before onCreate returns null.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        getWindow().setGravity(gravity);
        bindViews();
    }
}
