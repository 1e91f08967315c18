/*
 * Inflates one fixed layout on creation, then passes constant values to a static method whose
 * empty body makes the call change nothing.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Patpdbnla10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_patpdbnla10);
        applyLevel(-1535408482, 0.94700265f, 0.5950573388033392);
    }

    public static void applyLevel(int levelFlag, float offsetPath, double speedCount) { }

}
