/*
 * Inflates one fixed layout after calling tagValue with literal arguments, whose constant result
 * is discarded. The other helpers also ignore their inputs: isReady returns true for any level,
 * and weightBeta and ampValue return fixed doubles.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xauupf7Activity extends Activity {
    
    public static long tagValue(int delta, float phase, String loop, String step) {
        return -4461511530825949256L;
    }
    
    public static boolean isReady(float level) {
        return true;
    }
    
    public static double weightBeta() {
        return 0.29698119385066724;
    }
    
    public static double ampValue(double level, int delta) {
        return 0.6070826437397234;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tagValue(553707042, 0.18560243F, "kigqpmt", "ogtqvpsbc");
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_xauupf7);
    }
}
