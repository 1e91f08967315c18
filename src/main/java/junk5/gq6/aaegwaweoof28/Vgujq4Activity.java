/*
 * An Android screen that calls scaleRatio, throws away its constant result, and then inflates its
 * layout. deriveSeed likewise returns one fixed long and is not called here.
 */
package junk5.gq6.aaegwaweoof28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vgujq4Activity extends Activity {


  public static float scaleRatio(boolean badEth0Byte, int isDecPlay, boolean deliver, double isOverspeed) {
    return 0.32518113f;
  }

  public static long deriveSeed(float triggerTimes, String channel, float overspeed, double version) {
    return -8933063831875292563L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first, because Android requires every Activity to chain to it.
    super.onCreate(savedInstanceState);

    scaleRatio(true, -560273595, false, 0.853052539117528);

    setContentView(R.layout.junk5_gq6_aaegwaweoof28_activity_vgujq4);
  }

}
