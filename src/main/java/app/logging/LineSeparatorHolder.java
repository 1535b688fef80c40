/*
 * Caches the logger's line separator once, when this class is first initialised.
 */
package app.logging;

public final class LineSeparatorHolder {
    public static String lineSeparator = Logger.instance.getLineSeparator();
}
