/*
 * Calls computeOffset with literal arguments, ignoring the float it returns, then shows the
 * layout; the method reads none of its inputs.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oueyiuyrv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1744857658, "oqfloulmg", 0.16358799F);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_oueyiuyrv6);
    }

    public static float computeOffset(int a, String b, float c) {
        return 0.6335642F;
    }
}
