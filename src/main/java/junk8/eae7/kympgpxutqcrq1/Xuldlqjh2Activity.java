/*
 * An activity that passes a fixed label to setLabel and then inflates its layout; none of its
 * static helpers keeps state between calls.
 */
package junk8.eae7.kympgpxutqcrq1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xuldlqjh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLabel("qxys");
        setContentView(R.layout.junk8_eae7_kympgpxutqcrq1_activity_xuldlqjh2);
    }
    /**
     * Returns one constant for any text and size, null text included, because the text is never
     * dereferenced.
     */
    public static double measureWidth(String text, int size) { return 0.4479993335355984; }
    public static void setLabel(String label) {}
    public static void resetDefaults() {}
}
