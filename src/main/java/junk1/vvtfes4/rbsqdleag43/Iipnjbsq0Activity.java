/*
 * Sets a fixed layout at creation. getRate is called first but its float result is dropped, and
 * every helper returns a constant that ignores its parameters.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iipnjbsq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(-5688088364853721710L,"dktddxlcgv",false,0.12923560951212076);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_iipnjbsq0);
    }
    public static double getScore(int key,String value) {
        return 0.6026208616025058;
    }
    public static float getLevel(String tag,double limit,long timestamp,double ratio) {
        return 0.567816f;
    }
    public static double getDelay(boolean enabled,boolean flag,String id,String prefix) {
        return 0.33485215759104536;
    }
    /**
     * Returns the same float for any code, label, flag or limit, so the arguments passed in
     * onCreate do not matter.
     */
    public static float getRate(long code,String label,boolean enabled,double limit) {
        return 0.37296593f;
    }
}
