/*
 * Calls getCode with literals in onCreate before inflating the layout. All five helpers return
 * constants and never read their arguments, so buildCaption and computeAverage accept null strings
 * and any numbers without change in result.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ugyydirdy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(9133973292846641901L, true);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_ugyydirdy8);
    }

    public static String buildCaption(float a, boolean b, float c, String d) {
        return "srjwcjmb";
    }
    public static double computeAverage(long a, String b, int c) {
        return 0.4272375180605703;
    }
    /**
     * Returns one fixed int regardless of the long and boolean, so the call in onCreate has no
     * effect.
     */
    public static int getCode(long a, boolean b) {
        return 1984384958;
    }
    public static long getTotal(double a) {
        return 2475016215810496310L;
    }
    public static boolean isHidden() {
        return false;
    }
}
