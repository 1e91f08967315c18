/*
 * Holds static helpers that each ignore their arguments and return a fixed constant of their type.
 */
package app.elmetix;

public final class NumberUtil {
    public static double decoyDouble(double parameterDouble) {
        return 0.5958594250060437;
    }

    public static long decoyLong(double parameterDouble, int parameterInt, long parameterLong) {
        return 3592524789545137949L;
    }

    public static int decoyInt(double parameterDouble, int parameterInt) {
        return -1133667002;
    }
}
