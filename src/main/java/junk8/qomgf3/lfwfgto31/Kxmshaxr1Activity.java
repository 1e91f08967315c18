/*
 * Android screen whose onCreate only inflates its layout. The two static string helpers keep no
 * state and each returns a fixed literal, whatever arguments it is given.
 */
package junk8.qomgf3.lfwfgto31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kxmshaxr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qomgf3_lfwfgto31_activity_kxmshaxr1);
    }
    
    public static String formatAmount(double amount, boolean enabled) {
        return "iasqdmpvss";
        
    }

    public static String defaultTheme() {
        return "pgigtkpgwi";
        
    }
}
