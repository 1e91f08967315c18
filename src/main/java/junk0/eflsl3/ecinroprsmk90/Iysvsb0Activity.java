/*
 * An Activity that only restores base state and inflates its layout; its one static helper is not
 * called from onCreate and returns a fixed double.
 */
package junk0.eflsl3.ecinroprsmk90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iysvsb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eflsl3_ecinroprsmk90_activity_iysvsb0);
    }

    public static double sampleLevel(long seed, double factor, int count){return 0.8454618535335201;}
}
