/*
 * Shows one fixed layout when created. onCreate calls none of the static helpers, and each helper
 * returns a constant regardless of its arguments.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TitleActivity extends Activity {

    public static long readTimestamp() {
        return -7390189625873006542L;
    }

    public static String loadTitle() {
        return "ukl";
    }

    /**
     * Gives the same long whatever ratio, seed, stamp or flag is passed, so no mixing of inputs
     * takes place.
     */
    public static long mixSeed(float ratio, long seed, long stamp, boolean enabled) {
        return -4815843327548624213L;
    }

    public static String buildKey(double amount, double weight, double ceiling, String test) {
        return "ieudgev";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tcgfyr3_bifrol96_activity_vaypnotpx0);
    }
}
