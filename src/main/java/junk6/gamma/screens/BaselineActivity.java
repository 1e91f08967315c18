/*
 * Sets its fixed layout first and then calls readBaseline. Both static helpers return constants,
 * so the call order does not change the value obtained.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BaselineActivity extends Activity {

    public static long readBaseline() {
        return -5034590376931793826L;
    }

    public static double projectLoad(int count, String text, long seed, boolean enabled) {
        return 0.4013692671247634;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_qvvur12);
        readBaseline();
    }
}
