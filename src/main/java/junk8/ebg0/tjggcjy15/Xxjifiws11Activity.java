/*
 * An activity whose onCreate only runs the superclass step and inflates its layout; its two public
 * static help helpers are not called from onCreate.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xxjifiws11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_xxjifiws11);
    }
    /**
     * Returns one fixed long for any id, value or topic.
     */
    public static long helpVersion(long id, double value, String topic) { return 7768735909293016674L; }
    public static void showHelp() {}
}
