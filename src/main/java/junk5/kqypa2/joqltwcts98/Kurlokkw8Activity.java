/*
 * An Android screen that calls isLocked, ignores the answer, and inflates its layout. The two
 * boolean helpers always answer false, and formatLabel always returns one string.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kurlokkw8Activity extends Activity {

  /**
   * The int argument is not examined.
   */
  public static boolean isLocked(int triggerTimes) {
    return false;
  }

  public static String formatLabel(String imgHost) {
    return "pncyoec";
  }

  public static boolean checkThreshold(double version, String badMsgLabel, boolean dayBadLead, float isDecPlay) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isLocked(-626301879);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_kurlokkw8);
  }

}
