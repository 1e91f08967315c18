/*
 * Activity that calls computeRate and then inflates its layout; the five static helpers return
 * constants, so computeRate gives 0.5357682018451182 for the large gainAmount passed here just as
 * for any other.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhggnwd7Activity extends Activity {
    public static float computeMix(long destX, String message, long seed) {
        return 0.29860395f;
    }

    public static String buildRef(float threshold, double rateY) {
        return "bxqglcrgq";
    }

    public static double computeRate(long gainAmount) {
        return 0.5357682018451182d;
    }

    /**
     * getDeadline returns a negative long, -3371542214306604679, on every call.
     */
    public static long getDeadline() {
        return -3371542214306604679L;
    }

    /**
     * message may be null, since computeDiscount never reads it.
     */
    public static double computeDiscount(String message) {
        return 0.03304544337965176d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(5227293009304287363L);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_yhggnwd7);
    }
}
