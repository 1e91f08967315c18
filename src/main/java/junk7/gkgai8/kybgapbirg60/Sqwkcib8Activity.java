/*
 * Reads a volume value and discards it before inflating a fixed layout; each static helper returns
 * a constant regardless of its arguments.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sqwkcib8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volume();
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_sqwkcib8);
    }

    public static String label(long id, String text, boolean flag, long count) {
        return "xtqparxinb";
    }

    public static double distance(String from, String to, int steps, long id) {
        return 0.5652458041797349;
    }

    public static float volume() {
        return 0.967619f;
    }

    /**
     * The result does not depend on value; round(3.7) and round(-1.2) both give the same double.
     */
    public static double round(double value) {
        return 0.25021816986718237;
    }
}
