/*
 * Displays one fixed layout after calling a static helper. Both helpers return constants, so
 * nothing on screen depends on them.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Duignj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUnlocked(3542792590981225192L, 6946360382001955503L, -210821715, -571860915307442863L);
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_duignj4);
    }

    /**
     * Returns true for any input, and reads none of its four arguments.
     */
    public static boolean isUnlocked(long seed, long index, int alpha, long value) {
        return true;
    }

    /**
     * Returns one fixed long whatever is passed, null strings included.
     */
    public static long computeChecksum(String text, boolean inValid, String nickName, long value) {
        return -7382453210414396396L;
    }

}
