/*
 * Shows one screen: onCreate calls shiftBits, then inflates the layout. Each of the five static
 * helpers ignores its arguments and returns a constant.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jglfava5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shiftBits(1519165504);
        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_jglfava5);
    }

    /**
     * No bit shift is done; the same int is returned for any count.
     */
    public static int shiftBits(int count) {
        return 1502565477;
    }

    public static int mapIndex(int key, double flag) {
        return -1927659166;
    }

    /**
     * Returns true for any inputs, NaN included.
     */
    public static boolean inRange(int base, double limit, double value, double delay) {
        return true;
    }

    public static float spinRate(boolean status) {
        return 0.62237376F;
    }

    public static long parseStamp(double label, String target, double amount, boolean threshold) {
        return 4591131518455320505L;
    }

}
