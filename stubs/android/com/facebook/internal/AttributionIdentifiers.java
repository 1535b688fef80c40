// Stand-in for the Facebook SDK's AttributionIdentifiers (not served): only the members the app calls.
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {
    public static AttributionIdentifiers f;

    public static final class Companion {
        private Companion() {
        }

        public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
            // Always a new, empty object; the Facebook SDK fills in advertising identifiers.
            return new AttributionIdentifiers();
        }
    }
}
