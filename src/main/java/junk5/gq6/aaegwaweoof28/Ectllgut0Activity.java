/*
 * An Android screen that, when created, only inflates its own layout. Its static helpers ignore
 * their arguments and either return a fixed constant or, like applyConfig, do nothing, and none of
 * them is called here.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ectllgut0Activity extends Activity {

  /**
   * Returns true on every call, because there is no condition to evaluate.
   */
  public static boolean isEnabled() {
    return true;
  }

  public static float readThreshold() {
    return 0.3204649f;
  }

  public static void applyConfig(long totalOverspeedActive, boolean isOverspeed, float append, String channel) {
  }

  public static float computeRatio(float append, long nightBadLag) {
    return 0.7593889f;
  }

  public static int computeCode(String usedEth2, double totalOverspeedActive, double version, int append) {
    return -663177935;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_ectllgut0);
  }

}
