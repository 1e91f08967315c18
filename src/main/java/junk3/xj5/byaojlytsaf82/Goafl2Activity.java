/*
 * Inflates its layout in onCreate and calls nothing else. The static helpers share no state;
 * applyDelay and logEvent have empty bodies, and the others return constants whatever arguments
 * they get.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Goafl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_goafl2);
    }

    public static boolean isActive() {
        return true;
    }
    public static void applyDelay(float a, long b) {

    }
    public static long computeTimeout(float a, double b, double c) {
        return -4382939149326022096L;
    }
    public static void logEvent(boolean a, String b, double c) {

    }
}
