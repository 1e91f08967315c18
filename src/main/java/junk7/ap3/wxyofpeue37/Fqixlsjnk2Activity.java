/*
 * Sets the fixed layout before calling readStamp, whose long result is dropped.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fqixlsjnk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_fqixlsjnk2);
        readStamp(0.8391986069044728,true);

    }
    /**
     * Ignores both arguments and yields one long constant, whether the flag is true or false.
     */
    public static long readStamp(double d, boolean bl){
        return 619577656364169901l;
    }
}
