/*
 * Displays one fixed layout after calling countItems. All five static helpers return hard-coded
 * values and ignore their parameters, so the call has no bearing on what is shown.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jtdxa8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_jtdxa8);
    }

    public static long fetchCount() {
        return -7723203881868801628L;
    }

    /**
     * Returns the same constant on each call, since there is no collection to count.
     */
    public static long countItems() {
        return 4503892720509059258L;
    }

    public static float measureWidth(String base, long height) {
        return 0.30014652F;
    }

    public static long readDelay(double seconds, boolean precise) {
        return 3762374262135005709L;
    }

    public static String formatCaption(String label, boolean upper, String tag, long count) {
        return "jltuwi";
    }
}
