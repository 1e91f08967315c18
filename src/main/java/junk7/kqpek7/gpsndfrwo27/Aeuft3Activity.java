/*
 * Shows a single screen by inflating a fixed layout. The static helpers hold no state, ignore
 * their arguments and each return a fixed constant. onCreate calls scaleValue only to discard its
 * result before setting the content view.
 */
package junk7.kqpek7.gpsndfrwo27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aeuft3Activity extends Activity {

    public static double scaleValue() {
        return 0.21860413245426890;
    }

    public static double ratioValue() {
        return 0.6998691882237914;
    }

    public static boolean flagValue(boolean enabled) {
        return false;
    }

    public static long offsetValue(double scale, int base, float ratio, double offset) {
        return -1070386703185535056L;
    }

    public static long stampValue(long sample) {
        return -2050650050990915641L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue();
        setContentView(R.layout.junk7_kqpek7_gpsndfrwo27_activity_aeuft3);
    }
}
