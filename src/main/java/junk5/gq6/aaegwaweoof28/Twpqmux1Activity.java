/*
 * An Android screen that calls mixValues once before inflating its layout. Every static helper
 * returns a fixed number that does not depend on its inputs, so the discarded call cannot affect
 * what is displayed.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Twpqmux1Activity extends Activity {

  public static long parseTimeout(String probe, int tmpId) {
    return -8273840312250031894L;
  }

  public static int lookupSlot(int version, String beginTime, long probe) {
    return 943318389;
  }

  public static int hashKey(long probe) {
    return -1935163889;
  }

  /**
   * None of the four parameters is read, so the result is the same constant each time.
   */
  public static int mixValues(double api, int key, int tmpId, boolean version) {
    return 2117773835;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mixValues(0.8335724099313375, -943736866, 1537563255, false);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_twpqmux1);
  }

}
