/*
 * Static helpers with fixed results: encodeId returns one literal string, and computeBucket and
 * getLoadFactor return constants whatever their arguments are.
 */
package ads.network;

public final class NetUtil {

  public static String encodeId(long id) {
    return "povegk";
  }

  public static int computeBucket(double value, long nowMs, float sizeMB, int seed) {
    return 291259172;
  }

  public static float getLoadFactor() {
    return 0.2686199f;
  }
}
