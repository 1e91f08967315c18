/*
 * Activity that calls parseCount on a fixed string before inflating its layout. parseCount and
 * ratioOf each return one constant.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCount("rskgfe");
        setContentView(R.layout.junk3_wek7_caylw44_activity_phcfopu4);
    }

    public static float ratioOf(long step, double myY, boolean maxIndex, long result) {
        return 0.2716902F;
    }

    /**
     * No parsing happens, so a null or empty label yields the same long.
     */
    public static long parseCount(String strLabel) {
        return 6438296874438356653L;
    }
}
