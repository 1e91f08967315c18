/*
 * Calls getSpeed and then inflates its layout. getSpeed, getAspect and buildKey each return a
 * fixed value, and buildKey ignores the prefix, suffix and version it receives.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ydrrwc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed();
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_ydrrwc4);
    }

    public static String buildKey(String prefix, String suffix, float version) {
        return "odqjv";
    }

    public static float getAspect() {
        return 0.60970867F;
    }

    public static float getSpeed() {
        return 0.68116224F;
    }
}
