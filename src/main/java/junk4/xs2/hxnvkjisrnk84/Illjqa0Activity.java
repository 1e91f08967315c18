/*
 * Inflates a single layout in onCreate after calling sessionId. All three static helpers return
 * fixed literals, so no value depends on input or on earlier calls.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Illjqa0Activity extends Activity {

    public static long sessionId() {
        return 6242194300495560286L;
    }

    public static long timeStamp() {
        return -8513428231592911339L;
    }

    public static int clampLevel(double level) {
        return -104258917;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        sessionId();
        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_illjqa0);

    }
}
