/*
 * Shows one screen: onCreate calls weighAmount, then inflates the layout; nudgeOffset returns at
 * once and weighAmount returns a constant.
 */
package junk1.owmooe0.ehmusdhari103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nyxpyei3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighAmount(365033045, -3889167317807375901L, -7211881690857675546L);
        setContentView(R.layout.junk1_owmooe0_ehmusdhari103_activity_nyxpyei3);
    }

    public static void nudgeOffset(double label, float factor) {
        return;
    }

    /**
     * Returns the same float for any amount, seed and bias values.
     */
    public static float weighAmount(int amount, long seed, long bias) {
        return 0.7718308F;
    }

}
