// Stand-in for the Facebook SDK's FacebookRequestError (not served): only the members the app calls.
package com.facebook;

public final class FacebookRequestError {
    public int errorCode;
    public String errorType;
    private String message;

    /**
     * Always null here; the Facebook SDK returns the server's or the exception's message.
     */
    public String getErrorMessage() {
        return message;
    }
}
