/*
 * Displays one fixed layout after calling rotationAngle. Both helpers return constants, so no
 * rotation is computed.
 */
package junk4.ocxoy7.httqosbphovual3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mdqnrhst3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotationAngle(true, "auvhleh");
        setContentView(R.layout.junk4_ocxoy7_httqosbphovual3_activity_mdqnrhst3);
    }

    public static double rotationAngle(boolean options, String axisVal) {
        return 0.5299668272701483;
    }

    /**
     * Returns one int for any angle, so no snapping takes place.
     */
    public static int snapRotation(double deg) {
        return 1549733739;
    }
}
