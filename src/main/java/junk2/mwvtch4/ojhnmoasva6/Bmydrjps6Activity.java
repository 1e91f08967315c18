/*
 * Sets its layout and then calls a static smoothing helper that returns one fixed float for any
 * factor, so the call has no effect on the screen.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bmydrjps6Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_bmydrjps6);
        smoothValue(0.5739113f);
    }

    public static float smoothValue(float factor) {

        float result = 0.32293034f;
        return result;
    }

}
