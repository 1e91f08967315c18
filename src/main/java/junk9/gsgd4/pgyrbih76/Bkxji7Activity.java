/*
 * Inflates one fixed layout on creation after calling a static builder that returns the same
 * string for either boolean input; the result is discarded.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bkxji7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(false);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_bkxji7);
    }

    /**
     * @return xjsjwec
     */
    public static String buildName(boolean labelCount) {
        return "xjsjwec";
    }

}
