package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * Before setting a fixed layout, asks for a ratio of two negative ints and discards it;
 * computeRatio never divides, so a zero denominator cannot throw and every input gives the same
 * double.
 */
public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("jhfucxo", -915096706, -2032890089);
        setContentView(R.layout.junk0_nin4_iexvvwott75_activity_ubsmxlcn3);
    }

    public static double computeRatio(String name, int numerator, int denominator) {
        return 0.1815883921700675;
    }

}
