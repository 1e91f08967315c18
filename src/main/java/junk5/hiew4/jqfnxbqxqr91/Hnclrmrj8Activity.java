/*
 * An Android screen that calls getMaxRetries during creation and inflates its layout afterwards.
 * The getters return hard-coded values, and flushQueue takes three arguments but performs no work.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hnclrmrj8Activity extends Activity {

  public static void flushQueue(long nightBadLag, double offsetY, boolean usedId) {
  }

  public static float computeGain(long usedNet, double badMsgLabel, double totalOverspeedActive) {
    return 0.83158946f;
  }

  public static float measureWidth(String usedNet) {
    return 0.15840977f;
  }

  /**
   * Returns a negative constant, and the caller in onCreate does not look at it.
   */
  public static int getMaxRetries() {
    return -1500006216;
  }

  public static String getLabelText() {
    return "xnv";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getMaxRetries();

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_hnclrmrj8);
  }

}
