/*
 * Shows one screen: onCreate calls sampleLevel, then inflates the layout; both static helpers
 * return fixed float values.
 */
package junk1.njvdb0.yhwiljmfmo65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hxwymjgn1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel();
        setContentView(R.layout.junk1_njvdb0_yhwiljmfmo65_activity_hxwymjgn1);
    }

    /**
     * Returns the same float whatever ratio is passed, including NaN or infinity.
     */
    public static float scaleValue(double ratio) {
        return 0.7605015F;
    }

    public static float sampleLevel() {
        return 0.8611036F;
    }

}
