/*
 * Shows one screen: onCreate calls checkToken, then inflates the layout. Each static helper here
 * ignores its arguments and returns a fixed value or nothing.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Egvsh3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkToken has no side effects and returns false for any input, so running it before
        // setContentView leaves the screen unchanged.
        checkToken("brg", 0.49080040576173567, "fvgq", -2445058418105008982L);
        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_egvsh3);
    }

    public static double sampleSize() {
        return 0.9218670889204439;
    }

    public static long parseWindow(long bias, float scale) {
        return 1200757138911477542L;
    }

    public static void scaleAmplitude(int size, long scale) {
        return;
    }

    public static boolean checkToken(String code, double level, String threshold, long delay) {
        return false;
    }

}
