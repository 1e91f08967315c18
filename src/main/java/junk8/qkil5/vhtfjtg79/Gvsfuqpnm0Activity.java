/*
 * Android screen that calls a static count reader before inflating its layout. The four static
 * helpers keep no state; three return fixed literals and toggleFlags has an empty body.
 */
package junk8.qkil5.vhtfjtg79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gvsfuqpnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The int result is not stored.
        readCount();
        
        setContentView(R.layout.junk8_qkil5_vhtfjtg79_activity_gvsfuqpnm0);
    }
    
    public static boolean validateInput(String input, double value) {
        return false;
        
    }

    public static int readCount() {
        return -1189980578;
        
    }

    public static void toggleFlags(boolean first, boolean second) {
    }

    public static boolean matchEntry(int index, String key, long value) {
        return true;
        
    }
}
