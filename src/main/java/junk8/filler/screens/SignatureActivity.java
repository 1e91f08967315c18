/*
 * Activity that builds a signature value, drops it, and sets its layout. The version, limit, key
 * and signature helpers each return a fixed double.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SignatureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature("upmnkjki", "niflce", -1029009632, 265519377590881733L);

        setContentView(R.layout.junk8_ak7_vhwdys12_activity_xxfyppurc5);
    }

    public static double computeVersion(){
        return 0.5232412970758022;
    }

    public static double computeLimit(float input1){
        return 0.21989280035722192;
    }

    public static double computeKey(String input1){
        return 0.3346774481584054;
    }

    /**
     * Returns a double, and the same one for any strings, int and long passed in.
     */
    public static double buildSignature(String input1, String input2, int input3, long input4){
        return 0.32914847334131925;
    }
}
