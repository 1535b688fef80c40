// Stand-in for the Facebook SDK's LoginButton (not served): only the members the app calls.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

public class LoginButton extends Button {
    public static int z;

    public LoginButton(Context context) {
        super(context);
    }

    /**
     * Shows nothing; the Facebook SDK displays a tooltip bubble.
     */
    public void displayToolTip(String text) {
    }
}
