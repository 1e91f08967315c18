/*
 * On creation, mixValues receives fixed literals, its float result is dropped, and the layout is
 * set. labelFor and mixValues return constants; refreshViews has an empty body and touches no
 * views.
 */
package junk4.ay6.ljvbosjemfhja67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tydbvcjk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.3360576F, "cuhvax", "bjbfskxa", 0.3150967564157404);
        setContentView(R.layout.junk4_ay6_ljvbosjemfhja67_activity_tydbvcjk4);
    }

    public static void refreshViews() {

    }
    public static String labelFor(float a, float b, float c) {
        return "rgy";
    }
    public static float mixValues(float a, String b, String c, double d) {
        return 0.4644615F;
    }
}
