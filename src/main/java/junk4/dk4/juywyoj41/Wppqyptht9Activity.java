/*
 * Runs getMaxValue with literal arguments and then sets the layout. getMaxValue compares nothing
 * and returns a constant; isValid returns true for any combination of inputs.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wppqyptht9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxValue(true, 1821456520420361177L, -1389404599361515338L);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_wppqyptht9);
    }

    public static int getMaxValue(boolean a, long b, long c) {
        return -1272599290;
    }
    public static boolean isValid(float a, String b, double c, boolean d) {
        return true;
    }
}
