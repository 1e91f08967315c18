/*
 * Activity that calls loadSerial with fixed arguments before inflating its layout, discarding the
 * result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSerial(9171835362954370078L,0.93918484f);
        setContentView(R.layout.junk6_avil2_xmlike0_activity_gdicgigdu5);
    }
    /**
     * Both current and value are ignored, and every call returns -2154894329608638286L.
     */
    public static long loadSerial(long current,float value) {
        long result = -2154894329608638286L;
        return result;
    }
}
