/*
 * An Activity that calls a filter check during creation and ignores its boolean result before
 * inflating its layout.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sceemm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFilter(0.39282435f,"bve");
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_sceemm5);
    }

    public static double readRate(){return 0.6228679093268787;}
    public static float computeFraction(String text){return 0.04447204f;}
    /**
     * Returns true for every amount and text, so the check never rejects anything.
     */
    public static boolean checkFilter(float amount, String text){return true;}
    public static double computeScore(String first, String second, long seed, int count){return 0.7605105833952251;}
}
