/*
 * An Android screen that only inflates its layout on creation. computeCurve and buildSummary are
 * not called here, and each returns one constant regardless of its arguments.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nppbceqq5Activity extends Activity {

  public static double computeCurve(float usedEth2, double overspeed, int offlineTooling, long triggerTimes) {
    return 0.7768344949814222;
  }

  public static String buildSummary(String nightBadLag, long deliver, int a, boolean overspeed) {
    return "beujf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_nppbceqq5);
  }

}
