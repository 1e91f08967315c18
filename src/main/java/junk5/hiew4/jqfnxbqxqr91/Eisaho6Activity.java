/*
 * An Android screen that reads a fixed deadline value, keeps nothing from it, and then inflates
 * its layout. scheduleRetry has an empty body.
 */
package junk5.hiew4.jqfnxbqxqr91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eisaho6Activity extends Activity {

  public static void scheduleRetry(int dayBadLead, boolean deliver, boolean append) {
  }

  public static long readDeadline() {
    return 6007179539287835041L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    readDeadline();

    setContentView(R.layout.junk5_hiew4_jqfnxbqxqr91_activity_eisaho6);
  }

}
