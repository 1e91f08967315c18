/*
 * An Android screen that fetches a status name without using it and then inflates its layout.
 * notifyChange and logEvent have empty bodies, and the other helpers return constants.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Okmwbog1Activity extends Activity {

  /**
   * Returns one fixed long for any appName, including null, because the argument is never
   * dereferenced.
   */
  public static long computeChecksum(String appName, long dayBadLead, int version) {
    return -6371442106456614403L;
  }

  public static void notifyChange(boolean yesErr, double dayBadLead, boolean append) {
  }

  public static void logEvent(boolean beginSec, float version, String usedEncrypt) {
  }

  public static String getStatusName() {
    return "lkkykha";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getStatusName();

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_okmwbog1);
  }

}
