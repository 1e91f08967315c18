/*
 * Static helpers whose getInterfaceName returns InfoProvider's fully qualified class name
 * regardless of its argument. The other methods each return a fixed constant, or false, without
 * reading their arguments.
 */
package app.service;

public final class InfoHelper {

    public static String buildUrl(String p0, double p1, String p2) {
        return "wlaoxddr";
    }

    public static int computeDelay(long p0, double p1) {
        return 367788460;
    }

    public static boolean isSupported() {
        return false;
    }

    public static String formatText(String p0, float p1, float p2, int p3) {
        return "ofonrajebh";
    }

    public static String getInterfaceName(InfoProvider p0) {
        return InfoProvider.class.getName();
    }
}
