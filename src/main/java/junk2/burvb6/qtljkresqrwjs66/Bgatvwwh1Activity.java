/*
 * Inflates a fixed layout after calling getCaption, whose string result is dropped. Both helpers
 * return constants regardless of their arguments.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bgatvwwh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(0.66839564f,0.7573867f);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_bgatvwwh1);
    }
    /**
     * Low and high are never compared or used, so any pair yields the same string.
     */
    public static String getCaption(float low,float high) {
        return "udiuiljlm";
    }
    public static double getRatio(float ratio,double key,float limit) {
        return 0.9866815753267475;
    }
}
