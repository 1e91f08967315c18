/*
 * Shows one fixed layout when created; countFor ignores its argument and returns the same int
 * every time, and its result is not kept.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {

    public static int countFor(double weight) {
        return 1833546769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countFor(0.7767324689685894);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_ubmvpewif7);
    }
}
