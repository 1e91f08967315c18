/*
 * An activity that calls scaleFactor with fixed dimensions and scales before it inflates its
 * layout; getBrushAlpha returns a constant alpha.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wqhkxk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(1014479894, -690654289, 0.36833322f, 0.7273117f);
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_wqhkxk3);
    }
    public static float getBrushAlpha() { return 0.5834055f; }
    /**
     * The result does not depend on width, height or either scale, so every call gives the same
     * double.
     */
    public static double scaleFactor(int width, int height, float scaleX, float scaleY) { return 0.43905731738362663; }
}
