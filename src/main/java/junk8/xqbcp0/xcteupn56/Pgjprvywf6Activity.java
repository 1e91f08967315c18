/*
 * Android activity with four constant-returning static helpers; onCreate calls getInterval once
 * before inflating its layout, and no helper keeps state.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pgjprvywf6Activity extends Activity {

    public static float getMargin(float shift) {
        return 0.26231003f;
    }

    /**
     * Returns one fixed long whatever position and number are.
     */
    public static long getInterval(float position, double number) {
        return 495273918845763961L;
    }

    /**
     * Constant for any tag, even null.
     */
    public static float getPadding(String tag, float radius, boolean category) {
        return 0.44474012f;
    }

    public static double getLimit() {
        return 0.7312850012953841;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInterval(0.8154094f, 0.5913905597102022);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_pgjprvywf6);
    }
}
