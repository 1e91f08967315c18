/*
 * An Activity that inflates its layout first and then calls a helper returning a constant double,
 * whose value is ignored.
 */
package junk0.eflsl3.ecinroprsmk90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ukyvitd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eflsl3_ecinroprsmk90_activity_ukyvitd1);
        // Running after setContentView makes no difference, because readDelay touches no view or
        // field.
        readDelay();
    }

    public static boolean checkVisibility(long start, long end, String text, float amount){return false;}

    public static double readDelay(){return 0.400864726370463;}
    public static float readScore(){return 0.18942195f;}
}
