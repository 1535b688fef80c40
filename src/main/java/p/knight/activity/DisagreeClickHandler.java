package p.knight.activity;

import app.support.r_2;

import android.view.View;

import app.reflect.l_2;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class DisagreeClickHandler extends l_2 implements n2.l_2 {

    public static final DisagreeClickHandler INSTANCE = new DisagreeClickHandler();

    public DisagreeClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return r_2.a;
    }

    public final void invoke(View it) {
        // Ends this app's own process immediately, without going through the normal activity
        // shutdown.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
