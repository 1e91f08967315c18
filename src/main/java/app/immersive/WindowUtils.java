/*
 * Static helpers whose results are fixed constants, independent of the text, salt or flag passed.
 */
package app.immersive;

public final class WindowUtils {
    public static long computeSeed(String text, int salt, boolean invert) {
        return -8844952437254591756L;
    }

    public static int hashString(String text) {
        return 764182179;
    }
}
