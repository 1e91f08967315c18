/*
 * Sets the layout before calling computeRatio, which ignores its long and returns a fixed double.
 * recordSample has an empty body, and getCount and computeLoad return constants regardless of
 * input.
 */
package junk4.dk4.juywyoj41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fisemaod5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dk4_juywyoj41_activity_fisemaod5);
        computeRatio(5531457347644355140L);
    }

    public static void recordSample(long a, int b) {

    }
    public static double computeRatio(long a) {
        return 0.7794212301814543;
    }
    public static int getCount() {
        return -1416166778;
    }
    /**
     * The same double comes back whatever int or boolean is passed.
     */
    public static double computeLoad(int a, boolean b) {
        return 0.9244528712726908;
    }
}
