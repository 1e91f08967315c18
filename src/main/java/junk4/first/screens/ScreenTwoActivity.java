/*
 * Sets the layout first and then calls a static code resolver. Its int result is dropped, so
 * reversing the two calls would change nothing visible.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenTwoActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_gvctpqgs2);
        resolveCode(-564543012, 491649856, true, "wutm");
        
    }
    /**
     * All four arguments are ignored and one constant is returned.
     */
    public static int resolveCode(int seed, int level, boolean code, String limit) {
        return -471945702;
    }
    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean isReady(boolean code) {
        return false;
    }
    public static double fractionOf(boolean bias, String amount, long token) {
        return 0.38044141764531225;
    }
}
