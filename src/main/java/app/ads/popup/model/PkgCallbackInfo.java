/*
 * Plain data holder that pairs a package name with a callback string, an option string and an int
 * timestamp; its two static methods return fixed values and read no fields.
 */
package app.ads.popup.model;

public class PkgCallbackInfo {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static double weightMarkerDouble(long score, boolean flag, double ratio) {
        return 0.2853597949818296d;
    }

    public static boolean gateMarkerBool(double ratio, int flags) {
        return true;
    }
}
