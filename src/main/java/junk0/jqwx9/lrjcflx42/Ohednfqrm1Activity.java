/*
 * An Activity that computes a rank from fixed arguments in onCreate, ignores the resulting double,
 * and then inflates its layout.
 */
package junk0.jqwx9.lrjcflx42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ohednfqrm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        computeRank(-860580526,true,-7142599292511129852L,1651323938);
        setContentView(R.layout.junk0_jqwx9_lrjcflx42_activity_ohednfqrm1);
    }

    /**
     * The arguments have no influence, and the result is always the same double.
     */
    public static double computeRank(int first, boolean enabled, long seed, int second){return 0.3897931931827695;}
    public static String readLabel(){return "fqbryhu";}
}
