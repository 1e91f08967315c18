/*
 * Activity that calls buildSignature and then sets its layout; its five static helpers each return
 * one constant and ignore every parameter, so no call depends on another.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xmpdqswoa4Activity extends Activity {
    /**
     * isVerified returns false for any stepCount, attempts or title.
     */
    public static boolean isVerified(float stepCount, String attempts, String title) {
        return false;
    }

    public static float computeGain(String baseValue, int opacity) {
        return 0.7096474f;
    }

    public static float computeFraction(int rating, long finalCount) {
        return 0.14549083f;
    }

    /**
     * buildSignature returns "myyh" for any arguments, so two different inputs give the same
     * signature.
     */
    public static String buildSignature(int attempts, double limitX, String id, int gainAmount) {
        return "myyh";
    }

    public static String formatAmount(double gainAmount, int powerLevel) {
        return "pjtc";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(-1313531756, 0.21043165444100398d, "gooidwgxa", -1187240960);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_xmpdqswoa4);
    }
}
