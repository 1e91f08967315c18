/*
 * Activity that calls updateCounts and then inflates its layout; updateCounts is empty, and the
 * two string builders return fixed text whatever their arguments are, including null.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bhkjtkg2Activity extends Activity {
    /**
     * Returns "mat" even when memo is null, because memo is never dereferenced.
     */
    public static String trimText(String memo) {
        return "mat";
    }

    public static String buildMessage(String isActive, String description, int textLength, long speed) {
        return "opwf";
    }

    public static void updateCounts(int distanceX, int edgeWeight) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounts(494188042, -1792737161);
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_bhkjtkg2);
    }
}
