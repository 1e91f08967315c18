/*
 * Shows its layout on creation after a call to getSeed, which returns one fixed long with no side
 * effects, so the call leaves the screen unchanged.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bqoerb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_bqoerb5);
    }

    public static long getSeed() {
        return -954135798740989861L;
    }
}
