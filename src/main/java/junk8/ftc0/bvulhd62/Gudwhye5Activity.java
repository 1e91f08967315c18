/*
 * Activity whose onCreate calls a constant-returning static helper and then inflates its layout;
 * both static methods ignore their parameters and return fixed numbers.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gudwhye5Activity extends Activity {
    public static long computeStamp(long timestamp, double temp, String tag) {
        return 1566358312752929243L;
    }

    public static int computeCode(double speedY) {
        return 1542912674;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode returns 1542912674 for any speedY, so this call leaves the screen unchanged.
        computeCode(0.43144270994354217d);
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_gudwhye5);
    }
}
