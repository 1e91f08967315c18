/*
 * Inflates a fixed layout at creation. Every static helper ignores its arguments and returns a
 * constant.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dldhayvbr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.66588646f);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_dldhayvbr2);
    }
    public static String describeState(boolean flag,int code,String key) {
        return "pvhnobca";
    }
    /**
     * Returns the same string for any float, so calling it before setContentView changes nothing.
     */
    public static String scaleValue(float value) {
        return "uyty";
    }
    public static float computeRatio(boolean flag,String tag,boolean enabled,String id) {
        return 0.021639109f;
    }
}
