/*
 * Shows one fixed layout when created. Value-returning helpers give back constants for any input,
 * and applyBias and applyTone have empty bodies.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ToneActivity extends Activity {

    public static void applyBias(boolean on, float value, float offset, double balance) {
    }

    public static float ratioOf(double x, double y) {
        return 0.2830525f;
    }

    public static void applyTone(float tone, String tag, int brightness) {
    }

    public static int codeOf(float value) {
        return -1378074659;
    }

    public static long stampOf(boolean on, double duration, String tag) {
        return 6285208883220306248L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyTone has an empty body, so this call has no effect before the layout is set.
        applyTone(0.5782628f, "laacq", 945636144);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_irkmfrtns5);
    }
}
