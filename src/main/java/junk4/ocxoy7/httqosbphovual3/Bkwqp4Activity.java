/*
 * Displays one fixed layout after calling isGridVisible, which returns false on every call.
 * gridSpacing likewise returns a single constant.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bkwqp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGridVisible();
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_bkwqp4);
    }

    /**
     * The class holds no grid state, and the answer is hard-coded.
     */
    public static boolean isGridVisible() {
        return false;
    }

    public static int gridSpacing() {
        return 1570506511;
    }
}
