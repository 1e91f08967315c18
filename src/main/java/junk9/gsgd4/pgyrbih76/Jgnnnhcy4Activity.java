/*
 * Inflates one fixed layout on creation after calling a static pair builder. Both static helpers
 * ignore their inputs, including the two strings, and return constants.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jgnnnhcy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and nothing is kept for later use.
        buildPair(560915102, "guntvmfqp", "lays");
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_jgnnnhcy4);
    }

    /**
     * @return 391951948720789432L
     */
    public static long buildPair(int offsetIndex, String readKey, String sizeBias) {
        return 391951948720789432L;
    }

    /**
     * @return -2070351756
     */
    public static int computeSum(float readColor, float readIndex, float sizeRatio) {
        return -2070351756;
    }

}
