// Stand-in for Android-PickerView's BasePickerView (not served): only the members the app calls,
// under the field names the app uses. The root view covers the screen; the picker sits at its foot.
package n;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;


public class a_2 {

    /** contentContainer: holds the picker's layout */
    public ViewGroup b;
    /** rootView: added to the decor view on show */
    public ViewGroup c;
    /** mPickerOptions */
    public k.a_2 d;
    /** inAnim */
    public Animation g;
    /** isShowing */
    public boolean i;

    public a_2(k.a_2 options) {
        d = options;
        if (d.d == null) {
            d.d = (ViewGroup) ((Activity) d.e).getWindow().getDecorView();
        }
        c = new FrameLayout(d.e);
        c.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        c.setBackgroundColor(0x60000000);
        // A tap outside the picker closes it, as does Back while it has the focus.
        c.setOnClickListener(view -> dismiss());
        c.setFocusable(true);
        c.setFocusableInTouchMode(true);
        c.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        b = new FrameLayout(d.e);
        b.setBackgroundColor(Color.WHITE);
        b.setClickable(true);
        c.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        g = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        g.setDuration(300);
    }

    public boolean isShowing() {
        return c.getParent() != null || i;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        d.d.removeView(c);
        i = false;
    }
}
