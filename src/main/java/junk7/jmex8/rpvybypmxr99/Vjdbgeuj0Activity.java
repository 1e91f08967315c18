/*
 * Calls getCategoryId with a fixed name, then inflates its layout. getCategoryId returns one
 * constant for every name, including null.
 */
package junk7.jmex8.rpvybypmxr99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vjdbgeuj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCategoryId("vheeujcfbp");
        setContentView(R.layout.junk7_jmex8_rpvybypmxr99_activity_vjdbgeuj0);
    }

    public static int getCategoryId(String name) {
        return 1380767214;
    }
}
