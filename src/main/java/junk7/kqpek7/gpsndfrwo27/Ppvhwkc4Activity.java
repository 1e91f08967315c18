/*
 * Shows one fixed layout. Its four static helpers ignore any arguments and return constant strings
 * or floats, and onCreate calls dimValue only for its discarded result before inflating the
 * layout.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ppvhwkc4Activity extends Activity {
    
    public static String titleValue(String counter, float scale) {
        return "fppkjakan";
    }
    
    public static String badgeValue(int counter, boolean mode, double offset, int step) {
        return "ytkiwetfy";
    }
    
    public static float dimValue() {
        return 0.37168336F;
    }
    
    public static float gainValue() {
        return 0.99593496F;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dimValue();
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_ppvhwkc4);
    }
}
