/*
 * Activity that calls getSummary and then sets its layout; getSummary returns "ndrye" and
 * computeOffset returns 0.9523274 for any arguments.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lucdktr9Activity extends Activity {
    public static String getSummary() {
        return "ndrye";
    }

    public static float computeOffset(float isMaximized, long itemName, boolean score) {
        return 0.9523274f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_lucdktr9);
    }
}
