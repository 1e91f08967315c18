/*
 * Displays one fixed layout after calling buildKey. Both static helpers return constants and read
 * none of their arguments.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fnkhsv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(5983194437426085402L, "avohidp");
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_fnkhsv1);
    }

    public static long hashValue(long lifetime, long maxValue, String gain, float read) {
        return -7099075246212768541L;
    }

    /**
     * Returns the same long for any pair of namespaces, so a key built here never varies.
     */
    public static long buildKey(long rootNs, String extNs) {
        return -6236642216697680640L;
    }
}
