/*
 * Android activity with four static helpers; onCreate inflates its layout and then calls configure
 * with literal arguments.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tubcs3Activity extends Activity {

    /**
     * Empty body, so the call after setContentView has no effect.
     */
    public static void configure(int factor, boolean tag, boolean magnitude) {
    }

    /**
     * Returns a constant for any arguments, null strings included.
     */
    public static double getRate(String key, boolean extent, String label, int index) {
        return 0.15560569551241699;
    }

    public static String getName() {
        return "qyilcjy";
    }

    public static long getTicket() {
        return -5146403103434989179L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_tubcs3);

        configure(1294937544, true, true);
    }
}
