// Stand-in for the Facebook SDK's focus helper (not served): only the members the app calls.
package focus;

import android.view.View;

import java.util.HashMap;

public class FocusHelper {
    public static final HashMap registry = new HashMap();

    public void requestFocus(View view) {
        view.requestFocus();
    }
}
