/*
 * Activity that calls getCount before setContentView; its five static helpers return fixed values
 * and none uses another's result.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Twtra3Activity extends Activity {
    public static float computeLevel(long originY, String label, float maxScore, boolean priority) {
        return 0.5928162f;
    }

    public static boolean isAllowed(long durationMs) {
        return true;
    }

    public static long computeToken(boolean enabled) {
        return -3129605355052042962L;
    }

    public static int getCount() {
        // The count is negative, -425270988, on every call.
        int limit = -425270988;
        return limit;
    }

    public static String describeMode(float originY) {
        return "dto";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCount reads no state, so calling it here does not affect the layout that follows.
        getCount();
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_twtra3);
    }
}
