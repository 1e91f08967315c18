/*
 * Calls a static store helper before setting its layout; that helper has an empty body, so later
 * lookups through the other static helpers return their fixed values regardless of what was
 * stored.
 */
package junk2.mwvtch4.ojhnmoasva6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gbmvayxo5Activity extends Activity {
/**
     * Initializes the activity and sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry(-153597978, "yibuwkrwn", -6513977984164326154L);
        setContentView(R.layout.junk2_mwvtch4_ojhnmoasva6_activity_gbmvayxo5);
    }

    public static void storeEntry(int count, String text, long stamp) {

    }

    public static String nameFor(int count, boolean flag, String text) {

        String result = "tkeh";
        return result;
    }

    public static double weightFor(int count, String text, int secondCount) {

        double result = 0.42121610084599304d;
        return result;
    }

    /**
     * Allows every count and stamp, negative or zero included, since neither is read.
     */
    public static boolean isAllowed(int count, long stamp) {

        boolean result = true;
        return result;
    }

}
