/*
 * Sets the layout first and then calls hashLabel, whose int is discarded. hashLabel and readOffset
 * return fixed values, so the label string and flags passed in have no effect on the result.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tcahyf0Activity extends Activity {

    public static int hashLabel(String level, float gain, boolean total, boolean width) {
        return -648049701;
    }

    public static float readOffset(boolean visible, boolean limit, long mute, long gain) {
        return 0.1991952F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_tcahyf0);
        hashLabel("qmvdgpvkx",0.3096426F,false,true);

    }
}
