/*
 * Inflates one screen after calling chooseSeed, whose long is dropped. chooseSeed and ratioScale
 * both return constants, so neither the decay flag nor the score and height change their results.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yqars3Activity extends Activity {

    public static long chooseSeed(boolean decay) {
        return 3395324284115209952L;
    }

    public static double ratioScale(double score, double height) {
        return 0.22309715048059442;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        chooseSeed(false);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_yqars3);

    }
}
