/*
 * Static event helpers whose three methods have empty bodies, so calling them has no effect.
 */
package app.ad2;

public final class AdEventUtils {
  public static void recordEvent(int interval, int size, boolean show){

  }

  public static void recordState(int interval, boolean isForeground){

  }

  public static void registerListener(AdShowListener listener){

  }
}
