/*
 * Android activity whose four static helpers ignore their arguments and share no state; onCreate
 * calls getTimestamp, then inflates its layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Exiwksyf2Activity extends Activity {

    /**
     * Returns a fixed long whatever volume, factor and offset are.
     */
    public static long getTimestamp(int volume, double factor, int offset) {
        return -8220671631547744181L;
    }

    public static long getOffset(double ratio, int level, double scale, double alpha) {
        return -367792559250391302L;
    }

    public static float getRatio(int level, String name, String category) {
        return 0.9236403f;
    }

    /**
     * Empty body, so it has no effect for any input, null strings included.
     */
    public static void logEvent(double bias, String theme, String mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp(482451676, 0.5741018381580076, 1154823061);

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_exiwksyf2);
    }
}
