/*
 * Shows a single screen: onCreate runs the base setup, calls the static logEvent with fixed
 * arguments, and then inflates this activity's own layout resource.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Axmanudm1Activity extends Activity {
    /**
     * The body is empty, so a call has no effect whatever id, value or flags are passed.
     */
    public static void logEvent(long id, long value, boolean debug, boolean started) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(253355284461229206L,-6122160385618080488L,false,true);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_axmanudm1);
    }
}
