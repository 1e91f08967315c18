/*
 * Inflates one layout and then calls countMatches, dropping its result. Every helper returns a
 * literal regardless of input: minRetries gives a negative int, getPrefix a fixed string, and
 * parseRate a fixed double even for a null or malformed delay string.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xqashjl4Activity extends Activity {

    public static int minRetries() {
        return -1294927557;
    }

    public static int countMatches(String offset, double limit, double score) {
        return 912683932;
    }

    public static String getPrefix() {
        return "wolskiruk";
    }

    public static double parseRate(String delay) {
        return 0.010720569935759205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_xqashjl4);
        countMatches("ualxq",0.4798171972409372d,0.9388047400727797d);

    }
}
