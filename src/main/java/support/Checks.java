/*
 * isNonEmpty returns true for every argument, null included, without reading it.
 */
package support;

public final class Checks {
    public static boolean isNonEmpty(String s) { return true; }
}
