/*
 * Android activity exposing two static helpers that return fixed longs; onCreate calls getTotal
 * and then inflates its layout.
 */
package junk8.qrmjq9.jydosodnlelu95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Janvcgnq1Activity extends Activity {

    public static long getTotal() {
        return 4955666389991444057L;
    }

    /**
     * Returns one constant for any arguments, a null ticket included.
     */
    public static long getCounter(double ratio, String ticket, long count, double scale) {
        return 8666055436702836583L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTotal();

        setContentView(R.layout.junk8_qrmjq9_jydosodnlelu95_activity_janvcgnq1);
    }
}
