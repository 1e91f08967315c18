/*
 * Sets a fixed layout after calling levelValue, which ignores its float and int arguments and
 * returns a constant int that onCreate discards.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Chwyxyk11Activity extends Activity {
    
    public static int levelValue(float ratio, int step) {
        return 1588931697;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        levelValue(0.029823244F, 771296773);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_chwyxyk11);
    }
}
