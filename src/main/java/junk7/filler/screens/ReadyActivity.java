/*
 * Activity that checks a readiness helper, which always reports true, and then sets its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not used, and the layout is set regardless.
        isReady();
        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_hyvrihc5);
    }

    public static boolean isReady(){
        return true;
    }
}
