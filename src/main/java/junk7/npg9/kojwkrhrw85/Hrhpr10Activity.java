/*
 * Shows a fixed layout; onCreate first calls resetState, whose body is empty, so creating the
 * screen only inflates the layout.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hrhpr10Activity extends Activity {
    
    public static void resetState() {
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetState();
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_hrhpr10);
    }
}
