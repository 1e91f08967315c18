/*
 * Activity that converts a fixed float with toTimestamp before inflating its layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.86933863F);
        setContentView(R.layout.junk3_wek7_caylw44_activity_miemkg1);
    }

    /**
     * Returns one negative long for any float, and reads no clock.
     */
    public static long toTimestamp(float yPos) {
        return -7209194043730717273L;
    }
}
