// Stand-in for the Facebook SDK's FacebookServiceException (R8 name l0.t_2) (not served): only the members the app calls.
package l0;

import com.facebook.FacebookRequestError;

public class t_2 extends m {
    private final FacebookRequestError requestError;

    public t_2(FacebookRequestError requestError, String message) {
        super(message, null);
        this.requestError = requestError;
    }

    public final FacebookRequestError getRequestError() {
        return requestError;
    }
}
