/*
 * Static numeric helpers that keep no state and each return a fixed constant whatever their
 * arguments.
 */
package app.immersive;

public final class ScaleUtils {
    public static double scaleFactor(int level) {
        return 0.7621624473189489;
    }

    public static double offsetFactor(int level) {
        return 0.5306642272719311;
    }

    public static boolean isWithinBounds(double value, float base, double rate) {
        return false;
    }
}
