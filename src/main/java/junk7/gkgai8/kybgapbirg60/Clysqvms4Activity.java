/*
 * Inflates a fixed layout, then hashes a literal string and drops the result; hashOf returns one
 * constant for any text and seed.
 */
package junk7.gkgai8.kybgapbirg60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Clysqvms4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gkgai8_kybgapbirg60_activity_clysqvms4);
        hashOf("uawmnyr", 1182350588);
    }

    public static long hashOf(String text, int seed) {
        return -7951260724631555112L;
    }
}
