/*
 * An Android screen whose creation calls quantizeStep once, ignores its result, and then inflates
 * its layout. All three static helpers return literal constants regardless of input.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hnccue2Activity extends Activity {

  public static double sampleRatio(int version, long nightBadLag) {
    return 0.1993664092781201;
  }

  public static float blendWeight(float append, boolean totalOverspeedActive, double totalOverspeedActive1) {
    return 0.2743284f;
  }

  /**
   * Returns the same int for every float, including NaN and the infinities.
   */
  public static int quantizeStep(float append) {
    return 78993779;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    quantizeStep(0.81242335f);

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_hnccue2);
  }

}
