/*
 * An Android screen that calls computeIndex with two string literals and two numbers, drops the
 * result, and then inflates its layout. The helpers either return fixed values or, like
 * refreshCache, have empty bodies.
 */
package junk5.kqypa2.joqltwcts98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fkxgje4Activity extends Activity {

  public static String getCodeName() {
    return "alv";
  }

  /**
   * None of the four arguments is read, so null or empty strings give the same int as any other
   * input.
   */
  public static int computeIndex(String nightBadLag, float append, int factor, String channel) {
    return 1125698680;
  }

  public static long deriveNonce(long nightBadLag, boolean nightBadLeadEth0, int version) {
    return -1009466111143088189L;
  }

  public static void refreshCache() {
  }

  public static float measureDelta(int usedNet, long isDecPlay) {
    return 0.2340073f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    computeIndex("nfdveel", 0.9002571f, -1548163115, "tthgnr");

    setContentView(R.layout.junk5_kqypa2_joqltwcts98_activity_fkxgje4);
  }

}
