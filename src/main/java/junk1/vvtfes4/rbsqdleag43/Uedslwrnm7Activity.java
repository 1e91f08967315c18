/*
 * Inflates its layout after calling refresh, whose body is empty, so nothing is refreshed before
 * the view appears. getWeight returns a constant float for any input.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uedslwrnm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_uedslwrnm7);
    }
    public static float getWeight(boolean enabled,boolean flag,String label) {
        return 0.22676581f;
    }
    public static void refresh() {
    }
}
