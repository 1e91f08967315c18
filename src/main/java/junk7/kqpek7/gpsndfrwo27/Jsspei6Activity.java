/*
 * Displays a fixed layout; onCreate passes a literal to spanValue, which ignores it and returns a
 * constant that is discarded.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jsspei6Activity extends Activity {

    public static double spanValue(long sample) {
        return 0.3592127284638452;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        spanValue(-3816938412385656495L);
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_jsspei6);
    }
}
