/*
 * An Android screen that calls isOverLimit once and then inflates its layout. The three helpers
 * return constants without reading their parameters.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Plaji1Activity extends Activity {

  public static long computeDelay(double offsetY, float yesErr, boolean a) {
    return -8137881805934936636L;
  }

  public static boolean isOverLimit(float yesErr) {
    return false;
  }

  /**
   * Returns one fixed int, and neither argument is read.
   */
  public static int pickLarger(int imgVer, int dayBadLead) {
    return -500706170;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isOverLimit(0.74835587f);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_plaji1);
  }

}
