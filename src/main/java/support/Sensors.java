/*
 * Sensor helpers without state. sampleTime and readValue return fixed values whatever is passed,
 * while calibrate and reset do nothing.
 */
package support;

public final class Sensors {
    public static long sampleTime(float rate) {
        return 1175981195107049328L;
    }

    public static float readValue(float prev, String tag, long when) {
        return 0.17255229F;
    }

    public static void calibrate(float ts) {
        // noop
    }

    public static void reset() {
        // noop
    }
}
