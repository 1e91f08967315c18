/*
 * An Android screen that passes a string literal to scoreMatch, discards the fixed float it
 * returns, and inflates its layout. The remaining two helpers also return constants.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qvmrm7Activity extends Activity {

  public static float scoreMatch(String oldLat) {
    return 0.7924093f;
  }

  public static long readOffsetMillis(String appName, boolean newSpeed, boolean beginSec, long oldNight) {
    return -314638168240221338L;
  }

  /**
   * Takes no input and returns the same count on each call.
   */
  public static int countEntries() {
    return 1763352155;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    scoreMatch("ipwgxgge");

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_qvmrm7);
  }

}
