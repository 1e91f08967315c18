/*
 * Inflates a fixed layout at creation after an isValid call whose boolean is dropped. Each of the
 * five helpers returns a constant, except updateLabel, which does nothing.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sfjlav1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(true,5344421883772177840L,"ooqvi","ejgneopu");
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_sfjlav1);
    }
    public static float getThreshold(float limit,int index,String label,double seed) {
        return 0.5707567f;
    }
    /**
     * Returns true for any flag, code, message or key, so it never rejects the input passed in
     * onCreate.
     */
    public static boolean isValid(boolean flag,long code,String message,String key) {
        return true;
    }
    public static float getOffset(float offset,float scale,double factor) {
        return 0.7698267f;
    }
    public static boolean isVisible() {
        return true;
    }
    public static void updateLabel(boolean flag,float offset,String key) {
    }
}
