/*
 * Both metric recorders have empty bodies, so calls to them record nothing.
 */
package app.ad2;

public final class MetricsUtils {

  public static void recordFlag(boolean total) {

  }

  public static void recordMetrics(long timestamp, double delay) {

  }
}
