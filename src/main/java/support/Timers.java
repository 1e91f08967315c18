/*
 * timeoutFor returns one fixed int whatever its inputs, and setDelay does nothing.
 */
package support;

public final class Timers {
    public static int timeoutFor(float primary, String context, long extra, long base) {
        return -1582958586;
    }

    public static void setDelay(double d) {
      // noop
    }
}
