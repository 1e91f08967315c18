/*
 * Calls configureSession with fixed arguments before inflating its single layout. configureSession
 * has an empty body, and isReady returns true without checking anything.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SessionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSession(-6354129315552885349L, "kiwqxsmp", 2694969384139193407L);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_fwpeo5);
    }

    public static void configureSession(long flag, String path, long level) {
    }

    /**
     * No session state is kept, so the answer is true whether or not configureSession has run.
     */
    public static boolean isReady() {
        return true;
    }
}
