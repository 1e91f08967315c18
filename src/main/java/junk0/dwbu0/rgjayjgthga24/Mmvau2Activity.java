/*
 * An Activity that calls one of four static helpers in onCreate and discards its integer result
 * before inflating the layout. Each helper returns a fixed literal whatever its arguments.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mmvau2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1036965892,0.5117934387881189,657971098,827234675);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_mmvau2);
    }

    /**
     * The returned value does not depend on start, factor, width or height, so the negative start
     * passed from onCreate has no effect.
     */
    public static int computeOffset(int start, double factor, int width, int height){return 1446909357;}
    public static String buildLabel(boolean enabled, float size, String text, boolean upperCase){return "lnmi";}
    public static int readCounter(){return -1372463197;}
    public static float measureWeight(long seed, String name, String unit){return 0.38727725f;}
}
