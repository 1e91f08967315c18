/*
 * Two static helpers that ignore their arguments and return a fixed float and a fixed int.
 */
package app.task;

public final class NumberUtil {

    public static float getOffset(float p, int q, double b, double d) {
        return 0.84144825f;
    }

    public static int getSalt(int u, String h, String y, boolean l) {
        return 2064003641;
    }
}
