/*
 * Activity that sets one layout on creation, after calling a helper that returns a fixed long.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and its value is discarded, so the call has no effect on
        // the screen.
        computeDelay();

        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_xfjjclu0);
    }

    public static long computeDelay(){
        return 1261001138307040981L;
    }
}
