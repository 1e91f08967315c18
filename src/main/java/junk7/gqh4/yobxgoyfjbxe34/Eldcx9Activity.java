/*
 * Calls readTitle and then inflates its layout. Both static helpers return a fixed string whatever
 * they are given, so neither reads instance state.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eldcx9Activity extends Activity {
    public static String formatLabel(float value) {
        return "stbiaykd";
    }

    public static String readTitle() {
        return "kffjmw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_eldcx9);
    }
}
