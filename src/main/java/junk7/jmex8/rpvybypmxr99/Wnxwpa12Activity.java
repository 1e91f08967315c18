/*
 * Calls getSortKey and then inflates its layout. getSortKey returns the same key for both
 * ascending and descending order.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wnxwpa12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSortKey(true);
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_wnxwpa12);
    }

    public static long getSortKey(boolean descending) {
        return 6370699738935334530L;
    }
}
