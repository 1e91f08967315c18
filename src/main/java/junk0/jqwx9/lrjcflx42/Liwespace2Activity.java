/*
 * An Activity that passes a limit to an empty setter during onCreate and then inflates its layout;
 * no field stores the limit.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Liwespace2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setLimit(0.19252707460568985);
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_liwespace2);
    }

    public static double readRadius(){return 0.3851700516308537;}
    public static long readInterval(){return -833166066224937692L;}
    public static int readCount(){return 2065765266;}
    public static void setLimit(double limit){}
    /**
     * Returns one fixed long; the two longs are not added, so they cannot cause an overflow.
     */
    public static long computeTotal(long first, long second, String text, int count){return 6867647817894326565L;}
}
