/*
 * Calls buildPrefix before showing the layout. buildPrefix returns a fixed string for any int or
 * flag, and getLength returns a fixed int without reading its string, so null is accepted.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Thntwuixk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(-1247181375, true);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_thntwuixk2);
    }

    public static String buildPrefix(int a, boolean b) {
        return "arqigkaew";
    }
    public static int getLength(String a) {
        return -2127024119;
    }
}
