package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shared by the agreement and permission dialog bindings. Subclasses decide which views fill the
 * two text fields.
 */
public abstract class AgreementDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  public AgreementDialogBindingBase(Object _bindingComponent, View _root, TextView messageView,
      TextView titleView) {
    // No observable fields, so changes arrive only through explicit rebinds.
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
