/*
 * Click handler that cancels the WebDialog it was built with, so a tap on the attached view acts
 * as a cancel on that dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.WebDialog;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final WebDialog dialog;

    public DialogCancelClickListener(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        WebDialog webDialog = this.dialog;
        Intrinsics.checkNotNullParameter(webDialog, "this$0");
        webDialog.cancel();
    }
}
