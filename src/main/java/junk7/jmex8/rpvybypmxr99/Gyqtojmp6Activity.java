/*
 * Inflates its layout and does nothing else in onCreate. makeTag and estimateCost are standalone
 * helpers that return fixed values regardless of scale, units, currency or rate.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gyqtojmp6Activity extends Activity {
    public static String makeTag(float scale, double value) {
        return "mkcgd";
    }

    public static double estimateCost(double base, long units, String currency,
            double rate) {
        return 0.9016395661904203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_gyqtojmp6);
    }
}
