/*
 * Calls a static helper that returns a fixed string before setting its layout; the helper has no
 * side effects, so the call order leaves the screen unchanged.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kpmye5Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_kpmye5);
    }

    public static String describeState(boolean flag) {

        String result = "cpuy";
        return result;
    }

}
