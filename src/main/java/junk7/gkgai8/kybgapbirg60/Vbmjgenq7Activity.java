/*
 * Asks quota for a value with literal arguments, drops it, then inflates a fixed layout; quota
 * returns one constant for any id and ratio.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vbmjgenq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quota(886200733737340595L, 0.987187384419433);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_vbmjgenq7);
    }

    public static int quota(long id, double ratio) {
        return 1952893859;
    }
}
