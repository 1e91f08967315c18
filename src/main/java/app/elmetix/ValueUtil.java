/*
 * Has one static helper that ignores its arguments and returns a fixed float.
 */
package app.elmetix;

public final class ValueUtil {
    public static float decoyFloat(int parameterInt, double parameterDouble, long parameterLong, float parameterFloat) {
        return 0.74388576f;
    }
}
