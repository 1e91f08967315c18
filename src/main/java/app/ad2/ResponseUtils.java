/*
 * Static helpers that ignore their arguments: the two compute methods return fixed values, and
 * registerResponder keeps no reference to the listener it receives.
 */
package app.ad2;

public final class ResponseUtils {

  public static long computeResponse(long total, double elapsed, double diff) {
    return 6148532867535793575L;
  }

  public static float computeLatency(double elapsed) {
    return 0.67656773F;
  }

  public static void registerResponder(VideoResponseListener responder) {

  }
}
