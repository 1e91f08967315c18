/*
 * Android activity with three constant-returning static helpers; onCreate calls getOpacity once
 * before inflating its layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ihjrfqee6Activity extends Activity {

    public static float getSpeed() {
        return 0.8776089f;
    }

    /**
     * Returns the same float for any scale, including NaN.
     */
    public static float getOpacity(float scale) {
        return 0.03609872f;
    }

    /**
     * Likewise constant, whatever ratio is.
     */
    public static float getRadius(float ratio) {
        return 0.3582018f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOpacity(0.65973943f);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_ihjrfqee6);
    }
}
