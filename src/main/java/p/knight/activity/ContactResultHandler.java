/*
 * Handles the contact config result delivered through ContactObserver: it stops CustomerActivity's
 * loading indicator, then renders the received HTML into tvHtml or shows a network-failure toast.
 */
package p.knight.activity;

import kotlin.Unit;

import android.text.Html;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Lambda;

public final class ContactResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final CustomerActivity activity;

    public ContactResultHandler(CustomerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String result) {
        activity.hideLoading();
        // The toast appears only when both the response (null counted as empty) and the text
        // already shown are empty; otherwise tvHtml is set from the response.
        if ((result == null ? "" : result).isEmpty() && activity.getBinding().tvHtml.getText().length() == 0) {
            ToastUtils.showShort("Network connection failed, please check the network and try again.");
        } else {
            activity.getBinding().tvHtml.setText(Html.fromHtml(result == null ? "" : result));
        }
    }

}
