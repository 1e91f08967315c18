/*
 * Calls getDelay and then inflates its layout. getDelay, getPadding and calcSpacing all return
 * fixed values, and none of calcSpacing's four parameters affects its result.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lwqevppu11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_lwqevppu11);
    }

    public static float calcSpacing(double density, float size, boolean compact,
            boolean rtl) {
        return 0.82595766F;
    }

    public static double getDelay() {
        return 0.9170847975411033;
    }

    public static float getPadding() {
        return 0.8314515F;
    }
}
