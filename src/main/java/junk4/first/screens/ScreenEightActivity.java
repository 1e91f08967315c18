/*
 * Shows a fixed layout when the activity is created. Before that, onCreate calls a static logging
 * helper with an empty body, so the call leaves no state behind.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenEightActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("ipanqhqqx");
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_pccueicu8);
        
    }
    public static void logMessage(String amount) {
        
    }
    /**
     * Has an empty body, so none of the three arguments is read or stored.
     */
    public static void recordSample(String token, double value, double amount) {
        
    }
}
