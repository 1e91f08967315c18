/*
 * Inflates its layout after calling getScale, which returns the same float for any ratio and
 * weight. The result is discarded, so it does not affect the screen.
 */
package junk1.vvtfes4.rbsqdleag43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ssmjwk12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(0.17279545266752294,0.58220726f);
        setContentView(R.layout.junk1_vvtfes4_rbsqdleag43_activity_ssmjwk12);
    }
    public static float getScale(double ratio,float weight) {
        return 0.43872452f;
    }
}
