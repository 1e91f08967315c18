/*
 * Android activity that inflates its layout and then calls getLevel.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fcmvwacw0Activity extends Activity {

    /**
     * Fixed int that reads no state, so calling it after setContentView changes nothing.
     */
    public static int getLevel() {
        return 1034348920;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_fcmvwacw0);

        getLevel();
    }
}
