/*
 * An Activity that sets its layout and then calls describeRange. Every helper returns a constant.
 * describeRange does not compare low and high, so a low above high, as passed here, gives the same
 * text.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class RangeActivity extends Activity {

    public static long defaultSpan() {
        return -4435477011393451101L;
    }

    public static float gainFactor(long id, int index) {
        return 0.7597901f;
    }

    public static String describeRange(double low, double high) {
        return "ywhwqjrvn";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_sqoptaw5);
        describeRange(0.7153781723549251, 0.7112891232814764);
    }
}
