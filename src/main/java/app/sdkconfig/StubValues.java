/*
 * Static helpers returning fixed values that ignore their arguments; isEnabled always reports
 * true, and the private constructor prevents instances.
 */
package app.sdkconfig;

public final class StubValues {

  private StubValues() {}

  public static boolean isEnabled() {
    return true;
  }

  public static int stubHash(float a, long b, long c, double d) {
    return -1100919398;
  }

  public static double stubRatio(String a, double b, String c, double d) {
    return 0.26420336513309506;
  }
}
