/*
 * Inflates a fixed layout. biasValue and yieldValue return fixed ints whatever they are passed,
 * and onCreate calls biasValue first and discards the result.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aylwxm0Activity extends Activity {
    
    public static int biasValue(double delta, float level) {
        return 2017550509;
    }
    
    public static int yieldValue(double queue, long shift, int rate) {
        return -754488731;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        biasValue(0.7161482641045098, 0.47838116F);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_aylwxm0);
    }
}
