/*
 * logMessage discards its message, and computeScore ignores its inputs and returns a fixed double.
 */
package app.ad2;

public final class LogUtils {

  public static void logMessage(String message) {
  }

  public static double computeScore(String tag, String module, float factor, double score) {
    return 0.022137042865371326;
  }
}
