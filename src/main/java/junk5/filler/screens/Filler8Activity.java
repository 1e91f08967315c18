/*
 * Activity that calls countTotal with literal values, drops the result, and inflates its layout.
 * Both static counters return fixed negative ints that are unrelated to their inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTotal(235696233,0.42953444f, "pkitysx",false);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_hulri8);
    }

    /**
     * group is never read, so null is accepted, and the result is always -1324178186.
     */
    public static int countTotal(int start,float step,String group,boolean flag)
    {
        int result = -1324178186;
        return result;
    }
    /**
     * Despite the name, nothing is counted: it returns -311454533 for every input.
     */
    public static int countItems(int rate,String level,long current)
    {
        int result = -311454533;
        return result;
    }
}
