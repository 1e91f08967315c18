/*
 * Android screen that fetches a title from a static helper before inflating its layout. Each of
 * its three static helpers returns a fixed literal regardless of arguments.
 */
package junk8.qkil5.vhtfjtg79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Smmurrl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned title is not stored.
        fetchTitle();
        
        setContentView(R.layout.junk8_qkil5_vhtfjtg79_activity_smmurrl2);
    }
    
    public static boolean isEnabled() {
        return true;
        
    }

    public static String joinParts(String first, double start, double end, String second) {
        return "mfjsnuf";
        
    }

    public static String fetchTitle() {
        return "lwhxpenx";
        
    }
}
