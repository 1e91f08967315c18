/*
 * Android activity that calls getHint with literal arguments and then inflates its layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tnfeiqlh8Activity extends Activity {

    /**
     * Returns the same string for any opacity, magnitude or mode, including a null mode.
     */
    public static String getHint(long opacity, String mode, int magnitude) {
        return "gbekxbbxae";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint(4143756682890396391L, "qqlaxjhhw", -1628043513);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_tnfeiqlh8);
    }
}
