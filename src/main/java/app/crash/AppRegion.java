/*
 * Holds one process-wide mutable region string, starting empty.
 */
package app.crash;

/**
 * The region sent with each analytics event. Nothing in the app sets it, so events carry "".
 */
public final class AppRegion {
    public static String region = "";

    private AppRegion() {
    }
}
