/*
 * Android activity that calls getStamp and then inflates its layout.
 */
package junk8.xqbcp0.xcteupn56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gnckvwxop7Activity extends Activity {

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long getStamp() {
        return -427770521859237457L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();

        setContentView(R.layout.junk8_xqbcp0_xcteupn56_activity_gnckvwxop7);
    }
}
