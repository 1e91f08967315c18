/*
 * Both flag checks ignore their input and always report false.
 */
package app.cleaner2;

public final class SettingsFlags {
    public static boolean isActive() { return false; }
    public static boolean isEnabled(int mask, double pct) { return false; }
}
