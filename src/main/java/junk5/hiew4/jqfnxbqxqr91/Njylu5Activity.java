/*
 * An Android screen that calls buildKeyName with two long values and then inflates its layout.
 * Each helper maps its inputs to a single fixed result, so outputs never vary between calls.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Njylu5Activity extends Activity {

  public static float calcPadding(double badMsgLabel, long usedNet) {
    return 0.30498213f;
  }

  /**
   * Both longs are ignored, and the method yields the same string literal on every call.
   */
  public static String buildKeyName(long oldNight, long badMsgLabel) {
    return "depggship";
  }

  public static long sumDurations(float usedNet, float usedEth2, double imgHost, long nightBadLag) {
    return 5421985926189516185L;
  }

  public static long hashLabel(String triggerTimes, double oldNight) {
    return -3658925985556017126L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildKeyName(4191701732218084475L, -2439686483229144957L);

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_njylu5);
  }

}
