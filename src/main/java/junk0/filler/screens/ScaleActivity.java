/*
 * Shows one fixed layout when created. tagFor, scaleFor and weightFor each return a constant for
 * any input, and onCreate discards the scaleFor result.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScaleActivity extends Activity {

    public static String tagFor(String value) {
        return "oibpb";
    }

    public static float scaleFor(int count, double ratio) {
        return 0.04520625f;
    }

    public static double weightFor(float weight, int index, String label) {
        return 0.515661350208624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFor(1124227108, 0.6862009751031195);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_akpebef4);
    }
}
