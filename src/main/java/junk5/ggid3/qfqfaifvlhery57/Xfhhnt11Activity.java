/*
 * Displays one screen after calling countItems, which returns a fixed negative int. rankScore and
 * ratioBase likewise return literals and ignore every argument, so the helpers give the same
 * answer on every call.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xfhhnt11Activity extends Activity {

    public static int countItems() {
        return -1002077333;
    }

    public static int rankScore(boolean delay, int total, boolean count, double total2) {
        return -1394372831;
    }

    public static double ratioBase() {
        return 0.959621734034796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        countItems();

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_xfhhnt11);

    }
}
