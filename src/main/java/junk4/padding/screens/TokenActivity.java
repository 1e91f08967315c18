/*
 * An Activity that calls tokenName and then sets its layout. rangeCode, slotCode and tokenName
 * each return one fixed value, so rangeCode gives the same code whether or not value lies between
 * low and high.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class TokenActivity extends Activity {

    public static int rangeCode(double value, long low, long high) {
        return -46573039;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tokenName();
        setContentView(R.layout.junk4_oxaje6_hgfqdlujbako101_activity_djifp3);
    }

    public static int slotCode(long id) {
        return -2060893751;
    }

    public static String tokenName() {
        return "uvhb";
    }
}
