/*
 * Android activity that calls isVisible(true) and then inflates its layout.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tjysgkg5Activity extends Activity {

    /**
     * Returns true for both values of category.
     */
    public static boolean isVisible(boolean category) {
        return true;
    }

    /**
     * Returns the same float for any timestamp.
     */
    public static float getWidth(long timestamp) {
        return 0.6596208f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(true);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_tjysgkg5);
    }
}
