/*
 * Static stubs: isValid always returns true and getCode returns a fixed int.
 */
package app.home;

public final class Probe {
    public static boolean isValid(boolean b, float f, long n) { return true; }

    public static int getCode(String s, long l, boolean b) { return 115927837; }
}
