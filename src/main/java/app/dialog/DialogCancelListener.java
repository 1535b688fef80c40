/*
 * Cancel callback that forwards a dialog-interface cancel to the captured WebDialog's own cancel;
 * the DialogInterface argument passed in is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final WebDialog dialog;

    public DialogCancelListener(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        WebDialog this_dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this_dialog, "this$0");
        this_dialog.cancel();
    }
}
