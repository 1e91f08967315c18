/*
 * An Android screen whose creation calls one static helper before inflating its layout. Each
 * static helper returns a fixed constant, so the arguments passed never change any result.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kmekrk5Activity extends Activity {

  public static double computeWeight(boolean beginSec, boolean totalOverspeedActive, int append) {
    return 0.023023719360311667;
  }

  public static long computeStamp(float yesErr, long triggerTimes, String channel, float totalOverspeedActive) {
    return -1206626233111482521L;
  }

  public static String buildLabel(double totalOverspeedActive, long isOverspeed, int append) {
    return "vpk";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // buildLabel yields the same short string on every call, and its return value is not kept, so
    // this call leaves the activity's state unchanged.
    buildLabel(0.5557190697552546, 2718342282412984895L, -1906257818);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_kmekrk5);
  }

}
