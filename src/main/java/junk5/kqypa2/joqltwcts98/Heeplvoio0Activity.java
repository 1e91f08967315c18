/*
 * An Android screen that inflates its layout first and then calls mixLevel, whose constant result
 * is discarded. The other helpers likewise return fixed values or, like dismissPanel, do nothing.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Heeplvoio0Activity extends Activity {

  public static float estimateLoad(double badMsgLabel, long append) {
    return 0.9472727f;
  }

  public static int parseCount(String channel) {
    return -838496449;
  }

  public static long computeSpan(int isDecPlay, float append) {
    return 5143237858372138159L;
  }

  public static float mixLevel(double version, float version1) {
    return 0.3143975f;
  }

  public static void dismissPanel() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_heeplvoio0);
    // Calling this after setContentView makes no difference, because mixLevel touches no view or
    // state.
    mixLevel(0.9125684809785802, 0.13051814f);
  }

}
