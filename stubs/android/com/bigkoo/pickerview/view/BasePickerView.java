// Stand-in for Android-PickerView's BasePickerView (not served): only the members the app calls.
// The root view covers the screen; the picker sits at its foot.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    /** Holds the picker's layout. */
    public ViewGroup contentContainer;
    /** Added to the decor view on show. */
    public ViewGroup rootView;
    public PickerOptions mPickerOptions;
    public Animation inAnim;
    public boolean isShowing;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        if (mPickerOptions.decorView == null) {
            mPickerOptions.decorView = (ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView();
        }
        rootView = new FrameLayout(mPickerOptions.context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        // A tap outside the picker closes it, as does Back while it has the focus.
        rootView.setOnClickListener(view -> dismiss());
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        contentContainer = new FrameLayout(mPickerOptions.context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Built but never started in this class; Android-PickerView starts it on the content
        // container when show() adds the root view.
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        inAnim.setDuration(300);
    }

    public boolean isShowing() {
        return rootView.getParent() != null || isShowing;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        // The view goes at once; Android-PickerView's dismiss first plays an exit animation, then
        // removes the view.
        mPickerOptions.decorView.removeView(rootView);
        isShowing = false;
    }
}
