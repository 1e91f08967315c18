/*
 * Calls a static helper that has an empty body before setting its layout, so the screen it shows
 * depends only on that layout resource.
 */
package junk2.jlnpiw5.sgtwwvltntp102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Grpvmmj9Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.7164396643638611f);
        setContentView(R.layout.junk2_jlnpiw5_sgtwwvltntp102_activity_grpvmmj9);
    }

    public static void applyOffset(float factor) {

    }

    public static void reset() {

    }

}
