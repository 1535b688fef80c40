package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shared by the agreement and permission dialog bindings: the dialog's Cancel and Confirm
 * buttons.
 */
public abstract class AgreementDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  public AgreementDialogBindingBase(Object _bindingComponent, View _root, TextView btnCancel,
      TextView btnConfirm) {
    // No observable fields, so changes arrive only through explicit rebinds.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
