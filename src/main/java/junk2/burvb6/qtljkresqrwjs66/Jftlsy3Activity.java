/*
 * Inflates a fixed layout after calling isSame, whose result is dropped. Each of the four helpers
 * returns a constant and reads none of its parameters.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jftlsy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSame("jahtcupr","hhwtipy");
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_jftlsy3);
    }
    public static boolean isOpen() {
        return true;
    }
    public static float getDensity() {
        return 0.5274442f;
    }
    /**
     * Returns true even when label and key differ.
     */
    public static boolean isSame(String label,String key) {
        return true;
    }
    public static boolean isActive(int value,String key,double factor) {
        return false;
    }
}
