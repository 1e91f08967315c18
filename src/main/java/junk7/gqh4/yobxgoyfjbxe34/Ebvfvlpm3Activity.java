/*
 * Calls computeWeight and then inflates its layout. computeWeight ignores its inputs and returns
 * one fixed double, and the activity keeps no fields.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ebvfvlpm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.18385434F, false, 0.3563077F);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_ebvfvlpm3);
    }

    public static double computeWeight(float base, boolean inverted,
            float factor) {
        return 0.9205319018371628;
    }
}
