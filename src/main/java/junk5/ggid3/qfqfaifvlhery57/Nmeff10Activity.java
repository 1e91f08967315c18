/*
 * Shows one layout after calling exceedsThreshold, which always answers false, even for the
 * negative retry passed here. The remaining helpers do not read their inputs either: checkLimit is
 * always true, setBatchSize and appendRecord return at once, and edgeWidth returns a fixed float.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nmeff10Activity extends Activity {

    public static float edgeWidth(boolean mute) {
        return 0.50579834F;
    }

    public static boolean checkLimit(String level, float factor, long volume) {
        return true;
    }

    public static void setBatchSize(int batch) {
        return ;
    }

    public static boolean exceedsThreshold(float offset, int retry) {
        return false;
    }

    public static void appendRecord(String enabled, float mute) {
        return ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        exceedsThreshold(0.613673F,-335844974);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_nmeff10);

    }
}
