/*
 * isOn is true for any gate, and switchLabel returns one fixed string.
 */
package support;

public final class Switches {
    public static boolean isOn(long gate) { return true; }

    public static String switchLabel(String prefix, float score, int index, boolean asc) {
        return "mohnn";
    }
}
