// Stand-in for the Facebook SDK's AttributionIdentifiers (R8 name e1.b_2) (not served): only the members the app calls.
package e1;

import android.content.Context;

public class b_2 {
    public static b_2 f;

    public static final class a_2 {
        private a_2() {
        }

        /** getAttributionIdentifiers */
        public static b_2 a(Context context) {
            return new b_2();
        }
    }
}
