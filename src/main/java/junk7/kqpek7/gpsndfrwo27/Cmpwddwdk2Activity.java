/*
 * Inflates one fixed layout when created. The static helpers do not use their input and return
 * constant values, and handleText does nothing. onCreate calls weightValue and drops the returned
 * number before setting the content view.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cmpwddwdk2Activity extends Activity {
    
    public static String labelValue() {
        return "lnkty";
    }
    
    public static int countValue(long sample, float scale, String label, double offset) {
        return -1641988861;
    }
    
    public static void handleText(String text) {
    }
    
    public static double weightValue() {
        return 0.7681258069489997;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weightValue();
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_cmpwddwdk2);
    }
}
