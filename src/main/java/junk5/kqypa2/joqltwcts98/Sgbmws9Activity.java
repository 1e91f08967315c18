/*
 * An Android screen that calls toLongCode with an int, discards the constant long it returns, and
 * inflates its layout. computeHandle also returns one fixed long.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sgbmws9Activity extends Activity {

  public static long computeHandle(String channel, long dayBadLag) {
    return 2078096402229594473L;
  }

  public static long toLongCode(int triggerTimes) {
    return -4097693436366437079L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    toLongCode(-748037991);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_sgbmws9);
  }

}
