/*
 * An Android screen that calls measureLevel with one integer and discards the constant float it
 * returns before inflating its layout. The other two helpers also return constants.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eonjucx3Activity extends Activity {

  public static double estimateRate(double offsetY, float oldLat) {
    return 0.5127556474650206;
  }

  public static long computeOffset(String customerId, int agreeMonkey) {
    return 7957717035758881337L;
  }

  /**
   * The argument has no influence, so any int, whether negative, zero or positive, gives the same
   * result.
   */
  public static float measureLevel(int dayBadLead) {
    return 0.32980335f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    measureLevel(472154531);

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_eonjucx3);
  }

}
