/*
 * Inflates a fixed layout after a call to getFactor whose result is dropped. Each helper returns a
 * constant, except clearEntry, which does nothing.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kmsaoxyi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_kmsaoxyi4);
    }
    public static boolean isReady() {
        return true;
    }
    public static float getFactor() {
        return 0.13167697f;
    }
    public static long getTimeout(int key,boolean flag,double weight) {
        return -6140864121861091249L;
    }
    /**
     * The body is empty, so the code and value are ignored.
     */
    public static void clearEntry(int code,String value) {
    }
}
