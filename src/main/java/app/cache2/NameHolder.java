/*
 * Holds one static method that returns the same constant string for any argument.
 */
package app.cache2;

public final class NameHolder {
    public static String getName(float value) {
        return "cxntewtp";
    }
}
