/*
 * Displays one fixed layout: onCreate first calls the static helper below, then inflates the view.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bqkvpa9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTitle(-944590515481701998L, "pbbc");
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_bqkvpa9);
    }

    /**
     * Returns the same string for every seed and value, and reads neither argument.
     */
    public static String resolveTitle(long seed, String value) {
        return "tocxn";
    }
}
