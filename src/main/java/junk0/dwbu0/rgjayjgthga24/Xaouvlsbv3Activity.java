/*
 * An Activity that calls one of three constant-returning static helpers in onCreate and drops the
 * result before inflating its layout.
 */
package junk0.dwbu0.rgjayjgthga24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xaouvlsbv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(false,0.18793012719572288,0.9218191397719298);
        setContentView(R.layout.junk0_dwbu0_rgjayjgthga24_activity_xaouvlsbv3);
    }

    /**
     * Neither amount nor count is read, and each of the three helpers here returns its own fixed
     * double.
     */
    public static double estimateDelay(float amount, int count){return 0.1618516594897249;}
    public static double estimateCost(boolean enabled, String text){return 0.2984787907192378;}
    public static double estimateRate(boolean enabled, double first, double second){return 0.8686777003339489;}
}
