/*
 * Shows one screen by inflating its layout. scaleFactor and blendWeight each return a fixed float
 * and ignore the factor passed in, so the blendWeight call in onCreate has no effect on what is
 * displayed.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Istdlbd5Activity extends Activity {

    public static float scaleFactor(double factor) {
        return 0.2160387F;
    }

    public static float blendWeight(double factor) {
        return 0.4696405F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        blendWeight(0.39529131828564834d);

        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_istdlbd5);

    }
}
