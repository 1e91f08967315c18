/*
 * Holds a static method that does nothing when called.
 */
package app.ads;

public final class NoOpHelper {
    public static void noop() {
    }
}
