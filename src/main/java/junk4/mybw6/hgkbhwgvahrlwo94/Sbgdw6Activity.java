/*
 * Displays one fixed layout after calling weighAmount. The four static helpers return hard-coded
 * values and read none of their parameters.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sbgdw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighAmount("njnkitrbwq", 1898466739);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_sbgdw6);
    }

    public static int mixValue(boolean rowId, String beforeRating, double node) {
        return -1812052305;
    }

    /**
     * Returns one fixed string. The input is neither reversed nor read, so null is accepted.
     */
    public static String reverseLabel(String nodeToken) {
        return "cqwngbp";
    }

    public static float weighAmount(String colValue, int distance) {
        return 0.6217361F;
    }

    public static int lookupIndex(int zScreenSize, String tapStamp) {
        return -371573543;
    }
}
