/*
 * Inflates its layout first and then calls computeDeadline. Every static helper here returns a
 * constant without reading its parameters, so the call order has no visible effect.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ghfudbu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_ghfudbu6);
        computeDeadline(0.722962F);
    }

    public static boolean checkMatch(double score, String pattern) {
        return true;
    }

    public static long computeDeadline(float delay) {
        return 3590599657370550524L;
    }

    public static boolean isReady(String key) {
        return false;
    }
}
