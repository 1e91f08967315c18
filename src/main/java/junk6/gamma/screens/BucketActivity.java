/*
 * Sets its fixed layout and then calls computeBucket. Both static helpers return constants, so the
 * bucket and its label stay the same for any inputs.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BucketActivity extends Activity {

    public static int computeBucket(float factor, double height, boolean enabled, float floor) {
        return 362843307;
    }

    public static String labelBucket(float energy, int count) {
        return "ghduaedgn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_lfiwnym7);
        computeBucket(0.48518777f, 0.7368890706314614, false, 0.09668654f);
    }
}
