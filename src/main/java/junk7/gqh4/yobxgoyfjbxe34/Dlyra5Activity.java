/*
 * Inflates its layout in onCreate and does nothing else at startup. The static helpers are
 * independent of each other and either return constants or do nothing.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dlyra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_dlyra5);
    }

    /**
     * Returns the same width for every input, including null or empty text, because the argument
     * is never read.
     */
    public static float measureWidth(String text) {
        return 0.8850058F;
    }

    public static void applyAlpha(float alpha) {
    }

    public static void updateLayout(boolean visible, float alpha) {
    }

    public static double scaleFactor(int size) {
        return 0.6099433231317236;
    }
}
