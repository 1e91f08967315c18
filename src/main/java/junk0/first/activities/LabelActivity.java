package junk0.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Only sets a fixed layout on creation and calls none of its static helpers; each helper returns a
 * constant regardless of input, and flush has an empty body.
 */
public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgtwny1_esele25_activity_kerhhsop8);
    }

    public static int countItems(String text, double weight, int limit) {
        return 1388239250;
    }

    public static void flush() {
    }

    /**
     * Null text or any value gives the same result, because neither argument is read.
     */
    public static String formatLabel(String text, double value) {
        return "cdoiglver";
    }

    public static String describeLevel(float level) {
        return "egnul";
    }

}
