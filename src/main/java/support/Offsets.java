/*
 * Offset and time accessors that return fixed values; leftOffset gives the same result whether or
 * not rtl is set.
 */
package support;

public final class Offsets {
    public static long elapsedStamp() { return -8481689835787539433L; }

    public static int leftOffset(boolean rtl) { return 408138577; }

    public static long deadline() { return 2484592894289472984L; }

    public static int topOffset() { return -271131369; }
}
