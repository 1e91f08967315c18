/*
 * Inflates one fixed layout on creation. Its three static helpers share no state: one has an empty
 * body and two return constants whatever they are given.
 */
package junk9.ej8.olrxgt104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nmowyfk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the layout call that follows does not depend on it.
        readCount(5933780880643418256L);
        setContentView(R.layout.junk9_ej8_olrxgt104_activity_nmowyfk3);
    }

    public static void applyMode(int countLevel, boolean sizeFlag, float sizeFlag2) { }

    /**
     * @return 155699509
     */
    public static int readCount(long readPath) {
        return 155699509;
    }

    /**
     * @return 1574619356
     */
    public static int readLimit() {
        return 1574619356;
    }

}
