/*
 * Activity that calls loadScale, ignores its value, and sets a fixed layout. The other two helpers
 * return constants that do not depend on their arguments, and they touch no shared state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadScale();
        setContentView(R.layout.junk6_avil2_xmlike0_activity_axjovy4);
    }

    public static float loadScale() {
        float result = 0.27621257f;
        return result;
    }

    /**
     * Neither index nor either flag affects the result.
     */
    public static long loadKey(int index, boolean flag, boolean optimize) {
        long result = -4937299573990259857L;
        return result;
    }

    /**
     * seed may be null since it is never read, and offset and limit impose no range.
     */
    public static String loadLabel(int key,String seed,long offset,long limit) {
        String result = "fvtjefujx";
        return result;
    }
}
