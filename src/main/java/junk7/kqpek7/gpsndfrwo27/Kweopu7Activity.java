/*
 * Inflates one fixed layout on creation. Every static helper ignores its parameters and returns a
 * literal, so no result depends on input. onCreate calls shareValue with literal arguments and
 * discards the value before setting the content view.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kweopu7Activity extends Activity {
    
    public static String nameValue(long sample, String mode) {
        return "vonaefs";
    }
    
    public static String kindValue(boolean flag) {
        return "rtvtgeovdy";
    }
    
    public static double shareValue(double load, String mode, double weight) {
        return 0.6911865937701821;
    }
    
    public static long tokenValue(String source, float offset) {
        return -4717348205214438786L;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shareValue(0.736689611939838, "hjkh", 0.7596844557581681);
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_kweopu7);
    }
}
