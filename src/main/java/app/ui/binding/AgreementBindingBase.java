/*
 * Holds the included agreement dialog's binding as a field for the agreement screen.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBindingBase extends ViewDataBinding {
  @NonNull
  public final AgreementDialogBindingBase agreementDialog;

  public AgreementBindingBase(Object _bindingComponent, View _root,
      AgreementDialogBindingBase agreementDialog) {
    // The 1 reserves one observed local field, which the subclass treats as the dialog under id 0.
    super(_bindingComponent, _root, 1);
    this.agreementDialog = agreementDialog;
  }
}
