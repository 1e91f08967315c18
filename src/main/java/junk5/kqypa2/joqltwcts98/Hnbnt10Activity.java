/*
 * An Android screen that calls clearSelection, an empty method, before inflating its layout.
 * isReady and getHeaderText return constants, and applyShift ignores its arguments entirely.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hnbnt10Activity extends Activity {

  /**
   * Returns false for every input, so any check that relies on it never passes.
   */
  public static boolean isReady(float oldLag, double badMsgLabel) {
    return false;
  }

  public static String getHeaderText() {
    return "fxjbitoy";
  }

  public static void applyShift(long triggerTimes, double totalOverspeedActive, long deliver) {
  }

  public static void clearSelection() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    clearSelection();

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_hnbnt10);
  }

}
