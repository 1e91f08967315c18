/*
 * Sets a fixed layout after a static lookup call whose int result is thrown away. There are no
 * fields, so nothing carries over between calls.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ScreenNineActivity extends Activity {
    
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("ncfv");
        setContentView(R.layout.junk4_fmiog3_vnwet46_activity_rtxbpgtpw9);
        
    }
    /**
     * Returns one constant regardless of its four arguments, including a null string.
     */
    public static int sumCodes(int token, double scale, String total, long delta) {
        return 952144024;
    }
    public static long fetchDelay() {
        return -8151807756884736407L;
    }
    /**
     * The seed string is never read, so null or empty input returns the same index.
     */
    public static int findIndex(String seed) {
        return 1544570385;
    }
}
