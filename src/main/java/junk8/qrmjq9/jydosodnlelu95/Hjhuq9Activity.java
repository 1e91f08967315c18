/*
 * Android activity with three static helpers that return constants; onCreate calls getWeight with
 * three long literals, then inflates its layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hjhuq9Activity extends Activity {

    /**
     * Returns the same string for any weight and width.
     */
    public static String getLabel(int weight, long width) {
        return "alatji";
    }

    /**
     * The result does not depend on flag, status or active.
     */
    public static float getWeight(long flag, long status, long active) {
        return 0.4364549f;
    }

    public static float getScale() {
        return 0.37771237f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight(-840643514639099048L, 4778609542604001232L, -1524113168129739955L);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_hjhuq9);
    }
}
