/*
 * An Android screen that calls readGain, keeps none of its constant result, and inflates its
 * layout. buildTag returns a literal and resetState does nothing.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cjgmo6Activity extends Activity {

  public static String buildTag(boolean totalOverspeedActive, double oldLat) {
    return "qnjbfeiyy";
  }

  public static void resetState() {
  }

  public static float readGain() {
    return 0.58127713f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    readGain();

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_cjgmo6);
  }

}
