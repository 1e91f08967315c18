/*
 * Android activity with two static helpers; onCreate calls getFactor(false), then inflates its
 * layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uyiglnrlh4Activity extends Activity {

    /**
     * Empty body, so no combination of arguments has any effect.
     */
    public static void applyShift(float factor, boolean level, double alpha) {
    }

    /**
     * Returns the same float for true and false.
     */
    public static float getFactor(boolean volume) {
        return 0.20565796f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor(false);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_uyiglnrlh4);
    }
}
