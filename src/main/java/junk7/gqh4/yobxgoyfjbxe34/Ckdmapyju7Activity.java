/*
 * Displays a screen built wholly from its layout resource. The static helpers ignore their
 * arguments and return fixed constants, and there is no field or shared state between them.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ckdmapyju7Activity extends Activity {
    public static int getLimit() {
        return -1846391846;
    }

    public static boolean checkEnabled(int first, int second, long timestamp, double weight) {
        return false;
    }

    public static String buildLabel(boolean enabled, long start, long end,
            float scale) {
        return "qqgkig";
    }

    public static double getRatio() {
        return 0.08153535401004841;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffsets has an empty body, so calling it before setContentView leaves the view
        // unaffected whatever offsets are passed.
        applyOffsets(-2023355308, 655058426);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_ckdmapyju7);
    }

    public static void applyOffsets(int offsetX, int offsetY) {
    }
}
