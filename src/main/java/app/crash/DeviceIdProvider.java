/*
 * Supplies a settable device id field and a string built from the lengths of six Build fields.
 */
package app.crash;

import android.os.Build;

/**
 * Holds the device id sent to Facebook (BaseApp.trackEvent builds it once and stores it under
 * "PRE_UID") and the build-derived part used where the MAC or Android id is missing.
 */
public final class DeviceIdProvider {
    public static String mid;

    private DeviceIdProvider() {
    }

    /**
     * A value that stays the same on one device: "35" followed by the last digit of the length of
     * each build field, e.g. "35" + 7 + 6 + ... for BOARD "goldfish" and BRAND "google".
     */
    public static String extraId() {
        // The leading String makes every + concatenate, so each digit is appended rather than
        // summed and the result is always eight characters; a 12-letter MODEL contributes 2.
        return "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
    }
}
