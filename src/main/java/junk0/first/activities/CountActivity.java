/*
 * Sets one fixed layout when the screen is created; the static helpers ignore every argument and
 * each returns a single constant, so no result depends on its input.
 */
package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is discarded, so this call changes neither the layout nor any state.
        pickCount();
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_rsofg5);
    }

    public static String tagFor(int index, double value, float x, float y) {
        return "pgo";
    }

    public static String joinNames(String first, String second) {
        return "bjiliq";
    }

    public static int pickCount() {
        return 824516459;
    }

}
