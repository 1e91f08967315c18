/*
 * Sets its fixed layout, then calls toDuration. isDue always answers false and toDuration returns
 * one constant, so no limit value changes the outcome.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DurationActivity extends Activity {

    public static boolean isDue(double amount, long seed) {
        return false;
    }

    public static long toDuration(int limit) {
        return 65976509079636772L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_duwwinv11);
        toDuration(1079943478);
    }
}
