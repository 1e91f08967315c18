/*
 * Activity that calls fetchRate before inflating its layout. fetchRate returns one fixed float and
 * performs no lookup, and tagFor returns one fixed string for any argument.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        fetchRate();
        setContentView(R.layout.junk3_wek7_caylw44_activity_cmijcbkv5);
    }

    public static String tagFor(String c, long threshold, float flUp, long j) {
        return "nupnewba";
    }

    public static float fetchRate() {
        return 0.24266136F;
    }
}
