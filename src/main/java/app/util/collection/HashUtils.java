/*
 * Runs MessageDigest once per call and builds the hex string byte by byte; digest keeps no state
 * between calls.
 */
package app.util.collection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests the device id before it is stored: the MD5 of the bytes as lowercase hex.
 */
public final class HashUtils {
    /** Read by BaseApp before digesting; digest itself takes no options. */
    public static int flags = 0;

    private HashUtils() {
    }

    public static String digest(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte value : hash) {
            // With a byte argument, %02x prints its unsigned value, so -1 becomes "ff" and 10
            // becomes "0a", and sixteen digest bytes give 32 characters.
            builder.append(String.format("%02x", value));
        }
        return builder.toString();
    }
}
