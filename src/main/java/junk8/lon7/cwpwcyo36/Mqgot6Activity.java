/*
 * Activity that calls isExpired before inflating its layout; isExpired returns false for every
 * itemName and limit, including the values passed here.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mqgot6Activity extends Activity {
    public static boolean isExpired(long itemName, float limit) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(2597483907516381908L, 0.12994003f);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_mqgot6);
    }
}
