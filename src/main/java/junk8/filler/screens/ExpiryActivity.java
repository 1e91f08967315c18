/*
 * Activity that checks expiry, which always reports false, and then sets its layout. The total,
 * shipping and receipt helpers return constants and are not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired();

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_atxmhfc2);
    }

    public static long computeTotal(float input1, float input2, boolean flag, double input3){
        return 3428188118693644611L;
    }

    public static double computeShipping(float input1){
        return 0.2838371103282572;
    }

    /**
     * Returns one fixed int for any input1, flag or input2, and a null input1 is not read.
     */
    public static int buildReceipt(String input1, boolean flag, float input2){
        return 1218357815;
    }

    public static boolean isExpired(){
        return false;
    }
}
