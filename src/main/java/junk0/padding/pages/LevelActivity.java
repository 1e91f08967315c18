/*
 * Shows one fixed layout when created. levelFrom returns a constant, isArmed always returns false,
 * and onCreate discards the isArmed result.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LevelActivity extends Activity {

    public static double levelFrom() {
        return 0.1351368622573058;
    }

    public static boolean isArmed(float wave, double cutoff) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isArmed(0.98602283f, 0.6427541682457555);

        setContentView(R.layout.junk0_dnyw2_nmdecplj63_activity_kxcwqb9);
    }
}
