/*
 * Displays one screen by inflating its layout in onCreate, after a hashSeed call whose result is
 * dropped. The four static helpers ignore their arguments: logEvent does nothing, and
 * computeRatio, hashSeed and label each return a fixed literal.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cqrlmfwqi2Activity extends Activity {

    public static double computeRatio(double a, double b, float c) {
        return 0.9728109143276003;
    }

    public static long hashSeed(long d, double f) {
        return 6144737109854515087L;
    }

    public static void logEvent(long seed, boolean enable, String type) {
    }

    public static String label() {
        return "mufpnk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hashSeed(1990388797830267990L,0.5881776397576484d);
        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_cqrlmfwqi2);

    }
}
