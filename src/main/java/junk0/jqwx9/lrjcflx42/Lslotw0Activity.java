/*
 * An Activity that reads a float factor from a static helper using a seed and a string, drops the
 * result, and then inflates its layout.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lslotw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor(6544458413495370248L,"ejcmbvnwo");
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_lslotw0);
    }

    /**
     * Returns the same long for every text, null included, since the argument is never used.
     */
    public static long readKey(String text){return 5714502722477194935L;}
    public static float readFactor(long seed, String text){return 0.71044225f;}
    public static void applyFlag(boolean enabled){}
    public static int readBase(){return 1996151279;}
}
