/*
 * Static counter helpers: recordCount does nothing, isCounting always returns false and
 * getDefaultCount returns a fixed number.
 */
package app.ad2;

public final class CountUtils {

  public static void recordCount(long index, long height2, long totalHeight3, int width) {
  }

  public static boolean isCounting() {
    return false;
  }

  public static int getDefaultCount() {
    return 18190872;
  }
}
