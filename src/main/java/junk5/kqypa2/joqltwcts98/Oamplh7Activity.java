/*
 * An Android screen that inflates its layout and then calls scaleOffset, discarding the fixed
 * float it returns. emitWarning and stampTime have empty bodies, and the rest return constants.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oamplh7Activity extends Activity {

  public static float scaleOffset(float append) {
    return 0.4033252f;
  }

  public static void emitWarning(String channel, float isDecPlay, int dayBadLead) {
  }

  /**
   * Reports true for any two longs, whether equal or not.
   */
  public static boolean isSameBucket(long imgHost, long imgHost1) {
    return true;
  }

  public static void stampTime(long imgHost, boolean usedId, int dayBadLead) {
  }

  public static double getBaseRate() {
    return 0.2565986064845961;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_oamplh7);

    scaleOffset(0.30040574f);
  }

}
