/*
 * Activity that applies a discount through an empty method and then sets its layout. The amount,
 * bias and tax helpers each return a fixed double or float.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.76228684F, 0.55814064F, 657861659, true);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_abhyc0);
    }

    public static double computeAmount(String input1, float input2, String input3){
        return 0.2606052857373967;
    }

    public static float computeBias(){
        return 0.26981008F;
    }

    /**
     * Tax is the same constant for every input1, including zero or negative amounts.
     */
    public static double computeTax(double input1){
        return 0.023847094325715412;
    }

    public static void applyDiscount(float input1, float input2, int input3, boolean flag){
    }
}
