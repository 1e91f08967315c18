/*
 * Shows a fixed layout after onCreate calls epochValue and discards the constant long. alphaValue
 * returns a constant float and primeCache does nothing.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oltqp3Activity extends Activity {
    
    public static long epochValue() {
        return 7478835634774854315L;
    }
    
    public static float alphaValue() {
        return 0.08350861F;
    }
    
    public static void primeCache() {
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        epochValue();
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_oltqp3);
    }
}
