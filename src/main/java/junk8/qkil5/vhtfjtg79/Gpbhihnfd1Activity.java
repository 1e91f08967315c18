/*
 * Android screen that calls a static encoder before inflating its layout; the encoder returns the
 * same int for any level.
 */
package junk8.qkil5.vhtfjtg79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gpbhihnfd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encodeLevel(0.5713039940195633);
        
        setContentView(R.layout.junk8_qkil5_vhtfjtg79_activity_gpbhihnfd1);
    }
    
    public static int encodeLevel(double level) {
        return 1094475393;
        
    }
}
