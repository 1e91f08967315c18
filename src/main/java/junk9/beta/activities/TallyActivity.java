/*
 * Shows one layout after calling tallyCount and ignoring its int. Each static helper returns a
 * literal regardless of its arguments, and they hold no shared state.
 */
package junk9.beta.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TallyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(-301364888, 0.34392893F, 0.3964523F, 0.6815107250191168);
        setContentView(R.layout.junk9_wcug8_anjqiypumtwjhd68_activity_ghbiobbn4);
    }

    public static double sumWeight(int a, int b, String labelA, String labelB) {
        return 0.2507016836576076;
    }

    /**
     * A negative or zero limit causes no error, since neither parameter is read.
     */
    public static int bucketIndex(int limit, double value) {
        return -892025922;
    }

    public static int tallyCount(int limit, float width, float height, double value) {
        return 573408657;
    }

    /**
     * Accepts any code, including null and the empty string.
     */
    public static boolean isValidCode(String code) {
        return true;
    }

    /**
     * Both flag combinations yield the same long.
     */
    public static long packFlags(boolean highBits, boolean lowBits) {
        return 192947374272490892L;
    }
}
