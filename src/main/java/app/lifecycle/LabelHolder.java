/*
 * Holds one static method that returns a fixed constant string.
 */
package app.lifecycle;

public final class LabelHolder {
    public static String getLabel() {
        return "ghlobpejd";
    }
}
