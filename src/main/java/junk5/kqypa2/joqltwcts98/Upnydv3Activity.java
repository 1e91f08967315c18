/*
 * An Android screen that only inflates its layout when created. computeFactor returns one fixed
 * double for either boolean and is not called here.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Upnydv3Activity extends Activity {

  public static double computeFactor(boolean resultInEth0Time) {
    return 0.22197643952945656;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_upnydv3);
  }

}
