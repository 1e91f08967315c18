/*
 * Android activity with five static helpers returning fixed values; onCreate calls getSerial and
 * then inflates its layout, and the helpers share no state.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xwotxjdqh7Activity extends Activity {

    public static long getSerial() {
        return 163218741838164665L;
    }

    /**
     * Returns the same int for any magnitude, bias and seed.
     */
    public static int getCount(double magnitude, double bias, float seed) {
        return 2038643762;
    }

    public static float getAngle(float alpha) {
        return 0.84137523f;
    }

    public static float getAlpha(int magnitude) {
        return 0.683469f;
    }

    /**
     * Also constant; a null name has no effect on the result.
     */
    public static float getBias(String name, float number, double seed, boolean enabled) {
        return 0.1883092f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSerial();

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_xwotxjdqh7);
    }
}
