/*
 * An Android screen that reads getLimit without keeping its value and then inflates its layout.
 * announceStatus and recordEvent have empty bodies, and the two getters return constants.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vbidaln2Activity extends Activity {

  public static void announceStatus(String appName, float oldLat) {
  }

  public static void recordEvent(long tmpUserId, int tmpId, long tmpUserId2, String badMsgLabel) {
  }

  public static int getPriority() {
    return 1436926418;
  }

  /**
   * Returns the same negative constant on every call.
   */
  public static int getLimit() {
    return -590344282;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getLimit();
    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_vbidaln2);
  }

}
