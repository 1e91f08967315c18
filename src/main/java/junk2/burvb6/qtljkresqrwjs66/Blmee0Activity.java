/*
 * Inflates its layout, then calls getCoefficient and drops its result. Both helpers return
 * constants, so the int and flag passed in have no effect.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Blmee0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_blmee0);
        getCoefficient(2003188586,true);
    }
    public static double getCoefficient(int ratio,boolean enabled) {
        return 0.08341568921210729;
    }
    public static String getTag(double key) {
        return "ddfghaxys";
    }
}
