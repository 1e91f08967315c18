/*
 * Activity that calls computeRatio before inflating its layout; computeRatio and parseWeight each
 * return a fixed value and ignore their argument.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tqpyl1Activity extends Activity {
    public static double computeRatio(float level) {
        return 0.9841613386023184d;
    }

    /**
     * title may be null, since parseWeight never reads it.
     */
    public static float parseWeight(String title) {
        return 0.9290587f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.7321691f);
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_tqpyl1);
    }
}
