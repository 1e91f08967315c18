/*
 * Activity that calls matches with four fixed arguments before inflating its layout and discards
 * the result.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matches("hfughwy", "obfvyg", true, "xxmjdgfemb");
        setContentView(R.layout.junk3_wek7_caylw44_activity_snndrhemu9);
    }

    /**
     * Reports true for any strings, equal or not, including nulls.
     */
    public static boolean matches(String str, String layoutId, boolean valueOf, String value21) {
        return true;
    }

    public static double sizeOf(long width, boolean flNext) {
        return 0.45981928935276895;
    }
}
