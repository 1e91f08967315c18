/*
 * Activity that inflates its layout first and then calls getOffset; the five static helpers each
 * return a fixed value from a local or a literal and share no fields, so moving the call before
 * setContentView would change nothing.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gmwbdsnip1Activity extends Activity {
    public static int getOffset() {
        int result = -1932515845;
        return result;
    }

    public static boolean isActive() {
        return false;
    }

    public static long getTimestamp() {
        long originY = 7944350817612895111L;
        return originY;
    }

    public static double measureLoad(String priority) {
        return 0.8810022283184603d;
    }

    public static int computeIndex(String tag, float rateY, String choice, double baseValue) {
        int threshold = 1686493384;
        return threshold;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_gmwbdsnip1);
        // getOffset returns -1932515845 on every call.
        getOffset();
    }
}
