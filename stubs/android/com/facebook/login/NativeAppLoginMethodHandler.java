// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler (not served): only the members the app calls.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public void processCodeExchange(Bundle extras, LoginClient.Request request) {
    }

    /**
     * Empty here; the Facebook SDK finishes the login with the result.
     */
    public void handleResultOk(Bundle extras, LoginClient.Request request) {
    }

    public void handleResultError(LoginClient.Request request, String error, String errorMessage, String errorCode) {
    }
}
