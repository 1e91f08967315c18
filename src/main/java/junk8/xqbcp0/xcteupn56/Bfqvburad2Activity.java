/*
 * Android activity whose onCreate calls prepare with literal arguments and then inflates its
 * layout.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bfqvburad2Activity extends Activity {

    /**
     * Empty body, so the call has no effect for any values passed.
     */
    public static void prepare(double extent, double multiplier, float mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare(0.7691278549164553, 0.8861017209655574, 0.51581246f);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_bfqvburad2);
    }
}
