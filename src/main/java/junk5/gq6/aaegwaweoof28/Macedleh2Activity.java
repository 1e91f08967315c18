/*
 * An Android screen that inflates its layout and then passes two local values into resetCounter.
 * Because resetCounter has an empty body, creation has no other effect.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Macedleh2Activity extends Activity {

  public static void resetCounter(long isOverspeed, double dayBadLead) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_macedleh2);

    double tallyMin = 0.20917662270913429;
    long minTally = 6443282496470345793L;
    resetCounter(minTally, tallyMin);
  }

}
