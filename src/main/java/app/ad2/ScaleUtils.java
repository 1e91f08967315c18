/*
 * Both helpers ignore their arguments and return fixed values, one a long and one a float.
 */
package app.ad2;

public final class ScaleUtils {


  public static long encodeTimestamp(float value, int count, boolean flag) {
    return -2159574698147073200L;
  }

  public static float scaleFactor(long width, long height, long angle, long endY) {
    return 0.07802153F;
  }
}
