// Stand-in for the Facebook SDK's FacebookException (R8 name l0.m) (not served): only the members the app calls.
package l0;

public class m extends RuntimeException {
    public m(String message, Throwable cause) {
        super(message, cause);
    }
}
