/*
 * Android screen that inflates its layout and then asks a static helper for a label. Of its four
 * static helpers, three return fixed literals whatever their arguments and recordSample has an
 * empty body; none keeps state.
 */
package junk8.qkil5.vhtfjtg79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xduhxns4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qkil5_vhtfjtg79_activity_xduhxns4);
        labelFor(0.60723764f);
    }
    
    public static String labelFor(float value) {
        return "lpb";
        
    }

    public static void recordSample(float factor, double value, String label, long timestamp) {
    }

    public static double estimateCost(double value, String label, float factor, boolean enabled) {
        return 0.006595526749936131;
        
    }

    public static String composeMessage(int code, String prefix, boolean enabled, String suffix) {
        return "qkeuchuybu";
        
    }
    
}
