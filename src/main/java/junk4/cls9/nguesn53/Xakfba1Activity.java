/*
 * Calls getRadius, which returns a fixed double, before setting the layout. setDepth has an empty
 * body, so any int passed in is ignored.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xakfba1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk4_cls9_nguesn53_activity_xakfba1);
    }

    public static void setDepth(int a) {

    }

    public static double getRadius() {
        return 0.021440549233748274;
    }
}
