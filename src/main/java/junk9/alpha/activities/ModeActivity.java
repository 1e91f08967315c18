/*
 * Inflates one layout after calling describeMode and throwing away its string result. The three
 * static helpers keep no state, and the two void ones have empty bodies.
 */
package junk9.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.8549405941866334, -505799648642602772L, 0.6466648094648683);
        setContentView(R.layout.junk9_uyvtlf4_uhcaxqk81_activity_rbavtteb3);
    }

    public static void updateWeights(String ctx, double threshold, double rate) {
    }

    /**
     * Yields the same three-letter string for any factor, width or depth, so it never returns
     * null.
     */
    public static String describeMode(double factor, long width, double depth) {
        return "lmf";
    }

    public static void flushBuffer() {
    }
}
