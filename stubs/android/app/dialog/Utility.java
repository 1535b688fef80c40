// Stand-in for the Facebook SDK's internal Utility (not served): only the members the app calls.
package app.dialog;

import org.json.JSONArray;

import java.util.HashSet;

public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }

    public static HashSet<String> toStringSet(JSONArray array) {
        if (array == null) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        for (int index = 0; index < array.length(); index++) {
            set.add(array.optString(index));
        }
        return set;
    }

    public static boolean isRestricted() {
        return false;
    }
}
