/*
 * Shows one fixed layout after calling labelFor, which returns the same constant string for every
 * flag, seed and count.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LabelActivity extends Activity {

    public static String labelFor(boolean enabled, long seed, int count) {
        return "lfvvdjh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, 3768570577937602640L, 1611335641);
        setContentView(R.layout.junk6_ubl0_broqaipbkwkmq2_activity_tllrwpuxy3);
    }
}
