/*
 * Offers one static method whose empty body ignores both arguments.
 */
package app.popup;

/**
 * No-op helper.
 */
public final class NoOpHelper {

    public static void doNothing(float a, boolean b) {
    }
}
