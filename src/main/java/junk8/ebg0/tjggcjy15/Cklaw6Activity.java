/*
 * An activity that asks layerCountFor for a count with a fixed id before it inflates its layout.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cklaw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layerCountFor(-6451888518272576479L);
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_cklaw6);
    }
    /**
     * The count is the same negative number for any id.
     */
    public static int layerCountFor(long id) { return -1661050098; }
    /**
     * Depth, name, count and id are not consulted, so every call returns the same index.
     */
    public static int computeLayerIndex(float depth, String name, int count, long id) { return 1063279936; }
}
