/*
 * Calls scoreEntry with literals in onCreate, then inflates the layout. scoreEntry, getLimit and
 * getDensity each return a fixed number and read no arguments or state, so they can be called in
 * any order.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Aehnlbtj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("skc", 0.6183900929520546, 1897824640);
        setContentView(R.layout.junk4_cls9_nguesn53_activity_aehnlbtj2);
    }

    public static float scoreEntry(String a, double b, int c) {
        return 0.7107918F;
    }
    public static float getLimit() {
        return 0.17940277F;
    }
    public static double getDensity(float a) {
        return 0.5670451861780101;
    }
}
