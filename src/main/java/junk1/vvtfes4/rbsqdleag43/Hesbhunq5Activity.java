/*
 * Inflates a fixed layout at creation after calling applyOffset, whose body is empty, so the call
 * leaves no state behind.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hesbhunq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-1277700868,-7832474057174680848L);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_hesbhunq5);
    }
    public static int getCount() {
        return 361393670;
    }
    public static double  measureRatio(String prefix,String suffix,int code,int key) {
        return 0.5779785093871603;
    }
    /**
     * The body is empty, so the index and offset passed from onCreate are discarded.
     */
    public static void applyOffset(int index,long offset) {
    }
}
