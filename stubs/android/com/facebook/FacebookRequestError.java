// Stand-in for the Facebook SDK's FacebookRequestError (not served): only the members the app calls.
package com.facebook;

public final class FacebookRequestError {
    /** errorCode */
    public int b;
    /** errorType */
    public String d;
    private String message;

    /** getErrorMessage */
    public String a() {
        return message;
    }
}
