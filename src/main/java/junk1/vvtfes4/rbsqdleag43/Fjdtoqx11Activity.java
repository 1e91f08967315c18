/*
 * Inflates its layout in onCreate and does nothing else. onCreate calls neither static helper, and
 * each helper returns a constant whatever its input.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fjdtoqx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_fjdtoqx11);
    }
    public static int computeCode(long seed) {
        return -659821793;
    }
    public static double computeWeight(int code,double ratio,String label) {
        return 0.9062608706536542;
    }
}
