/*
 * An Activity that reads a fixed int from a static helper in onCreate, discards it, and then shows
 * its layout. The other two helpers also return constants regardless of input.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qhhriox6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_qhhriox6);
    }

    public static int readLimit(){return -1526094174;}
    /**
     * Returns false for any flag, count, amount or text, including a null text, since the text is
     * never dereferenced.
     */
    public static boolean checkEligibility(boolean enabled, int count, double amount, String text){return false;}
    public static float calculateMargin(boolean enabled, float first, float second){return 0.01016593f;}
}
