/*
 * Calls isVisible in onCreate before setting the content view. The remaining static methods never
 * touch their parameters, so calcCode and calcHash return the same int even for null strings.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kdntr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isVisible always returns true and changes nothing, so moving this call after
        // setContentView would not alter behaviour.
        isVisible();
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_kdntr0);
    }

    public static int calcCode(float a, int b, String c) {
        return 1636306436;
    }
    public static double getRate() {
        return 0.4260739381715416;
    }
    public static boolean isVisible() {
        return true;
    }
    public static boolean isLocked() {
        return false;
    }
    public static int calcHash(String a, String b, float c) {
        return -2008179712;
    }
}
