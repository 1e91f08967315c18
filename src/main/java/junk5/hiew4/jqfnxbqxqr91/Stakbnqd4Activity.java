/*
 * An Android screen that calls buildCaption once and then inflates its layout. Every helper
 * returns a literal, so trimPrefix, for example, yields the same string whatever it is given.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Stakbnqd4Activity extends Activity {

  /**
   * Returns false whether the flag is true or false.
   */
  public static boolean isHidden(boolean totalOverspeedActive) {
    return false;
  }

  public static float computeTint(int usedNet, float version) {
    return 0.07016575f;
  }

  public static String trimPrefix(String alarmMsgLabel) {
    return "laelr";
  }

  public static String buildCaption(boolean totalOverspeedActive, float badMsgLabel) {
    return "majnm";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildCaption(false, 0.7559651f);
    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_stakbnqd4);
  }

}
