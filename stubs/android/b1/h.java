// Stand-in for the Facebook SDK's suggestedevents ViewOnClickListener (R8 name b1.h) (not served): only the members the app calls.
package b1;

import java.util.HashSet;

public final class h {
    public static final HashSet<String> e = new HashSet<>();

    private h() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static void c(String queriedEvent, String buttonText, float[] dense) {
        }
    }
}
