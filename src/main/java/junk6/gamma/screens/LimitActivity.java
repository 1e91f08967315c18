/*
 * Shows one fixed layout after calling readLimit, which returns the same int constant on every
 * call.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LimitActivity extends Activity {

    public static int readLimit() {
        return 1457962223;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_vgnctg3);
    }
}
