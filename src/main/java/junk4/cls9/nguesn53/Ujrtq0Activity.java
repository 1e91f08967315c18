/*
 * Inflates its layout and afterwards calls getSpeed, a constant float with no side effects.
 * getWeight likewise returns a fixed double.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ujrtq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cls9_nguesn53_activity_ujrtq0);
        getSpeed();
    }

    public static float getSpeed() {
        return 0.39734352F;
    }
    public static double getWeight() {
        return 0.7773196015708261;
    }
}
