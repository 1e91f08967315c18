/*
 * Static helpers that ignore their arguments: the getters return fixed values, isEnabled always
 * returns true, and reset and setLevel do nothing.
 */
package app.home;

public class ConfigFlags {

    public static float getRatio() {
        return 0.2787314f;
    }

    public static String getTag(long n, boolean b, double n2, long n3) {
        return "igb";
    }

    public static void reset(int n) {
    }

    public static void setLevel(int n, float n2) {
    }

    public static boolean isEnabled(int n, boolean b, int n2) {
        return true;
    }
}
