/*
 * Calls isValid with fixed arguments, then inflates its layout. isValid reports false for every
 * input, and countMatches returns one constant, so no pattern matching takes place.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fgivpr0Activity extends Activity {
    public static boolean isValid(String input, boolean strict,
            String pattern) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("yklle", true, "tspto");
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_fgivpr0);
    }

    public static int countMatches(String input, int start, float threshold,
            String pattern) {
        return -50957672;
    }
}
