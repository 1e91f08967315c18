/*
 * Shows a single layout once fetchName has been called and its fixed string discarded. clearQueue
 * has an empty body, so the order of calls between the two does not matter.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchName();
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_peijx1);
    }

    public static void clearQueue() {
    }

    /**
     * Returns the same literal on every call.
     */
    public static String fetchName() {
        return "wsjm";
    }
}
