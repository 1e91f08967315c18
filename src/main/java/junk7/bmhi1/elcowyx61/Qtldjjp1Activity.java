/*
 * Calls readName, drops the string, and then inflates the activity's fixed layout. The four
 * helpers return constants regardless of input.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qtldjjp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readName();

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_qtldjjp1);

    }
    public static int computeShift(String s, float f){
        return -805520935;
    }
    /**
     * The long, int and string are not read, and the double is fixed.
     */
    public static double computeRange(String s, int in, long l){
        return 0.2955441823206635;
    }
    public static String readName(){
        return "ajte";
    }
    public static int readPriority(){
        return -637912289;
    }
}
