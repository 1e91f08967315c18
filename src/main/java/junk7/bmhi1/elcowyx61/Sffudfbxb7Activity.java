/*
 * Calls computeSeed with a literal double and ignores the long, then inflates the fixed layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sffudfbxb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.1390474704124547);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_sffudfbxb7);

    }
    /**
     * Returns the same long for any double, so it varies neither per call nor per input.
     */
    public static long computeSeed(double d){
        return -8615371825579010207l;
    }
    public static String readLabel(){
        return "qwhoctic";
    }
}
