/*
 * Runs resetState and then inflates its layout. resetState has an empty body, and each remaining
 * static helper returns one fixed string or double regardless of its arguments, so the class
 * carries no state between calls.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Emnxxcgrr10Activity extends Activity {
    public static String buildMessage(long id, double amount, int code) {
        return "nyevwvrg";
    }

    public static String describeCode(int code) {
        return "elnnxsudlb";
    }

    public static void resetState(boolean force, int flags, long timestamp,
            String reason) {
    }

    public static String joinFlags(boolean first, boolean second,
            boolean third) {
        return "cpoayepdvq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(false, -861468348, -3369227396103913558L, "vbts");
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_emnxxcgrr10);
    }

    /**
     * The result is the same for any input, including NaN or infinity.
     */
    public static double normalizeValue(double value) {
        return 0.9011913275289813;
    }
}
