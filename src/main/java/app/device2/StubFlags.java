/*
 * Holds two static helpers that ignore their arguments and return fixed constants.
 */
package app.device2;

public final class StubFlags {
    public static boolean flag(float weight, long seed, String label, int count) {
        return false;
    }

    public static int code(int value, String label) {
        return -1273466467;
    }
}
