/*
 * setProgress has an empty body, so the given total is not stored anywhere.
 */
package app.ad2;

public final class ProgressUtils {

  public static void setProgress(int total) {
  }
}
