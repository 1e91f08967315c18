/*
 * Inflates one screen in onCreate after calling estimateLoad. Each of the five static helpers
 * returns a fixed literal without reading its parameters, so results never vary with input.
 * isReady, for example, answers true even when mode or state is null.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Gliolkvbh0Activity extends Activity {

    public static double estimateLoad(boolean level, float time) {
        return 0.32990415787558347;
    }

    public static int countRetries(long delay, boolean ready, double time) {
        return 1108177832;
    }

    public static double normalizeRatio(double time, String delay) {
        return 0.6793630067056629;
    }

    public static int sumPoints(long delta, String ready, float stamp) {
        return -2098649703;
    }

    public static boolean isReady(String mode, boolean active, String state, long enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        estimateLoad(false,0.17377889F);

        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_gliolkvbh0);

    }
}
