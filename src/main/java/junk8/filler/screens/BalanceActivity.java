/*
 * Activity that computes a balance, discards it, and sets its layout. Both static helpers return a
 * fixed double whatever their arguments are.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class BalanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance("kwcas", 1229125889, "hxqwc", 1897825788);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_cljorw10);
    }

    public static double computeBalance(String input1, int input2, String input3, int input4){
        return 0.5534880159982318;
    }

    /**
     * Returns one refund value for every combination of arguments, whether flag is true or false.
     */
    public static double computeRefund(String input1, int input2, boolean flag, float input3){
        return 0.35540241849826804;
    }
}
