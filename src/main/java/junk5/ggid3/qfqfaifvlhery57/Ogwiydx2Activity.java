/*
 * Inflates a single layout in onCreate; matchPattern, called just before, always returns true
 * without comparing any of its three strings or its double.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ogwiydx2Activity extends Activity {

    public static boolean matchPattern(String key, String level, String enabled, double tag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        matchPattern("soexq","ehw","xpekfxxi",0.4454749863942733d);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_ogwiydx2);

    }
}
