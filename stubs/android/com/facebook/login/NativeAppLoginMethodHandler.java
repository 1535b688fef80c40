// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler (not served): only the members the app calls.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    /** processCodeExchange */
    public void i(Bundle extras, LoginClient.Request request) {
    }

    /** handleResultOk */
    public void o(Bundle extras, LoginClient.Request request) {
    }

    /** handleResultError */
    public void n(LoginClient.Request request, String error, String errorMessage, String errorCode) {
    }
}
