/*
 * An activity that calls zoomLevel before it inflates its layout; the zoom level is a fixed
 * negative int.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Uggqcd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_uggqcd0);
    }
    public static int zoomLevel() { return -813881564; }
}
