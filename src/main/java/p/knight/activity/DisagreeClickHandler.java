/*
 * Click action for declining the privacy agreement: it ends the app by killing its own process.
 */
package p.knight.activity;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class DisagreeClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final DisagreeClickHandler INSTANCE = new DisagreeClickHandler();

    public DisagreeClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // Kills the current process outright, so nothing after this call runs in it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
