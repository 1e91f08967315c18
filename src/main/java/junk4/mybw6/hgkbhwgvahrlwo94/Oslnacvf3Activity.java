/*
 * Displays one fixed layout after calling isValidName. Each of the five helpers returns a
 * hard-coded value and reads none of its arguments.
 */
package junk4.mybw6.hgkbhwgvahrlwo94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oslnacvf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("oypy");
        setContentView(R.layout.junk4_mybw6_hgkbhwgvahrlwo94_activity_oslnacvf3);
    }

    public static boolean isExpired(long userId, double userName) {
        return true;
    }

    public static int computeDelay(long userId) {
        return 1079937884;
    }

    /**
     * Returns false for every string, null and empty included, so no name ever passes.
     */
    public static boolean isValidName(String userId) {
        return false;
    }

    public static int computePriority(double id, boolean userId, float type) {
        return -1000881204;
    }

    public static int computeSlot(long modeValue) {
        return 441748878;
    }
}
