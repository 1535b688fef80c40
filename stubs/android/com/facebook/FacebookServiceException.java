// Stand-in for the Facebook SDK's FacebookServiceException (not served): only the members the app calls.
package com.facebook;

public class FacebookServiceException extends FacebookException {
    private final FacebookRequestError requestError;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message, null);
        this.requestError = requestError;
    }

    public final FacebookRequestError getRequestError() {
        return requestError;
    }
}
