/*
 * onCreate calls applyScale, whose body is empty, before inflating the layout, so the scale has no
 * effect on what is shown.
 */
package junk1.qkmy2.xgvhnaspugh89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yinylxcwv10Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.9743481409066588);
        setContentView(R.layout.junk1_qkmy2_xgvhnaspugh89_activity_yinylxcwv10);
    }

    /**
     * Returns the same double for any index and either flag.
     */
    public static double mapRatio(int index, boolean first, boolean second
    ) {
        
        return 0.915556485667589;
    }

    public static void applyScale(double scale
    ) {
        
        
        
    }
}
