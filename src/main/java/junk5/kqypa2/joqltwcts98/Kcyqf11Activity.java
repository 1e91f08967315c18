/*
 * An Android screen that calls calcAngle with a float, a long and an int before inflating its
 * layout. Each helper returns a fixed value or does nothing, regardless of the values passed.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kcyqf11Activity extends Activity {

  public static double calcAngle(float api, long yesErr, int offlineTooling) {
    return 0.5208505021289781;
  }

  public static void pauseAnimation(double isDecPlay) {
  }

  public static String buildBanner(boolean imgHost, float totalOverspeedActive, long version) {
    return "iya";
  }

  /**
   * Returns the same negative constant on every call.
   */
  public static int getRetryLimit() {
    return -1532969564;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    calcAngle(0.9580739f, 1825726212425806487L, -1844015797);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_kcyqf11);
  }

}
