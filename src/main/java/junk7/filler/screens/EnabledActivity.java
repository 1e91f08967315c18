/*
 * Activity that sets its layout and then queries a flag helper. All four static helpers ignore
 * their arguments and return one fixed value each.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wooxuk9_yswfeusuxrbu22_activity_yaqfarg9);
        // The false result is discarded, so the literal arguments have no bearing on what is
        // shown.
        isEnabled(805450834334175855L, 49813415, 0.7335345694541323, 0.9019857659918534);
    }

    public static boolean isEnabled(long input1, int input2, double input3, double input4){
        return false;
    }

    public static int computeIndex(float input1){
        return -470617472;
    }

    public static long computeHash(float input1, int input2, double input3){
        return -5152680645620590867L;
    }

    public static boolean isVisible(boolean flag, double input1){
        return false;
    }
}
