/*
 * An Android screen that passes a long and a string to writeRecord, whose body is empty, and then
 * inflates its layout.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vvqntk0Activity extends Activity {

  public static void writeRecord(long triggerTimes, String usedNet) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    writeRecord(6893019103792998706L, "tlj");

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_vvqntk0);
  }

}
