/*
 * Sets up a single screen: onCreate calls computeBucket with fixed arguments and drops the int
 * before it applies the layout. Both helpers return constants whatever their inputs are.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qlmnkthqp3Activity extends Activity {
    public static long computeLimit(int index, double ratio, boolean flag, float factor)
    {
        return 1810105336561156080L;
    }

    /**
     * The string argument is never read, so passing null is accepted.
     */
    public static int computeBucket(long one, long two, double three, String four)
    {
        return
            1236180073;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBucket(7706121619719244451L,8685306626596589393L,0.9431279300399055,"ijgokpnaqv");

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_qlmnkthqp3);
    }
}
