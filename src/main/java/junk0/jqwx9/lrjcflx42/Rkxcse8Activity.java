/*
 * An Activity that calls an empty padding method with a float and two doubles, then inflates its
 * layout; its other two helpers return literals.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rkxcse8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.6767132f,0.4055295977168968,0.26479257388756494);
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_rkxcse8);
    }

    public static int readWidth(){return 1142767440;}
    public static float computeHeight(boolean enabled, double factor, String text){return 0.2997656f;}
    /**
     * The body is empty, so no padding is applied to any view.
     */
    public static void applyPadding(float amount, double first, double second){}
}
