/*
 * Calls computeRate with literal arguments before inflating the fixed layout. The four static
 * helpers read no fields and ignore every parameter.
 */
package junk7.ap3.wxyofpeue37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Kbwen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1264305612,"caho",-886310572);

        setContentView(R.layout.junk7_ap3_wxyofpeue37_activity_kbwen8);

    }
    public static double computeRate(int in, String s, int in2){
        return 0.4192928611822785;
    }
    /**
     * Returns false even when the strings are equal or null, since none of them is examined.
     */
    public static boolean isMatch(String s, long l, String str, String str2){
        return false;
    }
    /**
     * The long and string are not read, so a null string gives the same int.
     */
    public static int readCount(long l, String s){
        return 1110400401;
    }
    public static int readSize(){
        return -2081250455;
    }
}
