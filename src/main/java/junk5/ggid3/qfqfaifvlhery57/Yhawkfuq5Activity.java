/*
 * Sets one layout and then calls bucketIndex, which returns the same int for any delay, volume or
 * flag, so the call has no effect on the screen.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhawkfuq5Activity extends Activity {

    public static int bucketIndex(long delay, double volume, boolean gain) {
        return 458801314;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_yhawkfuq5);
        bucketIndex(-5294976201785802048L,0.530326195708158d,false);

    }
}
