/*
 * Only inflates its layout in onCreate. isExpired always returns false and getMultiplier returns a
 * fixed double, and onCreate calls neither.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cyjxl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_cyjxl7);
    }
    public static boolean isExpired(float scale,long key) {
        return false;
    }
    public static double getMultiplier() {
        return 0.007854217345921843;
    }
}
