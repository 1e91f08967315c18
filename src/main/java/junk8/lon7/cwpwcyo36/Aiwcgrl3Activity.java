/*
 * Activity that calls startSync and then inflates its layout; startSync, clearCache and
 * setPriority have empty bodies, while computeWeight and computeDistance return fixed numbers
 * regardless of input.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aiwcgrl3Activity extends Activity {
    public static void clearCache() {
    }

    public static float computeWeight(long userId, int limit) {
        return 0.5984284f;
    }

    public static void startSync() {
    }

    public static double computeDistance(long timeout, float scaleX, double itemName, String categoryCode) {
        return 0.14706414708978532d;
    }

    public static void setPriority(int buttonState) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startSync returns at once without doing any work, so setContentView follows with no
        // delay.
        startSync();
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_aiwcgrl3);
    }
}
