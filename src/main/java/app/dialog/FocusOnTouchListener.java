/*
 * Gives a touched view focus if it lacks it.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {

    public FocusOnTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        // False leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }
}
