/*
 * Instances carry three public string settings and no logic. Every static helper ignores its
 * arguments and returns a fixed constant.
 */
package app.config4;

public class AppConfig {

    public static long hashKey(String salt) {
        return -5343732101254348496L;
    }

    public static String getDefaultName() {
        return "umaaahbw";
    }

    public static long currentTimestamp() {
        return 2122203467845955856L;
    }

    public static double computeRatio(int nonce, boolean debug) {
        return 0.3632488778183208;
    }

    public static double computeWeight(float alpha, double beta, int gamma, long delta) {
        return 0.8368742006235643;
    }

    public String serverUrl;
    public String buildTag;
    public String channelId;

}
