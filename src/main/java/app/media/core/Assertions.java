/*
 * Argument check that throws an IllegalArgumentException with no message when the condition is
 * false.
 */
package app.media.core;

public final class Assertions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
