/*
 * An Android screen that only inflates its layout on creation. Its four static helpers are not
 * called here, and each returns a constant whatever it receives, including null strings.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nmjub3Activity extends Activity {

  public static String formatTitle(String badMsgLabel, int isBackground, boolean isOverspeded) {
    return "mgexgp";
  }

  public static int countItems(String imgHost, float append, long triggerTimes) {
    return 1769158777;
  }

  /**
   * Returns false for every pair of inputs.
   */
  public static boolean isValid(int isFull, int usedEncrypt) {
    return false;
  }

  public static int pickIndex(int version, boolean resultInEth0, String oldNight, float append) {
    return 95133028;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_nmjub3);
  }

}
