/*
 * Shows one layout: onCreate sets the content view and then calls getCount, whose fixed int result
 * is discarded.
 */
package junk2.ssls0.oosarulfxkb80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xqpkuoggy10Activity extends Activity {
    public static int getCount()
    {
        return 1124526878;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ssls0_oosarulfxkb80_activity_xqpkuoggy10);

        getCount();
    }
}
