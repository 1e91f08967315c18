/*
 * Activity that sets its layout in onCreate and exposes getTitleText, which returns the same fixed
 * string on every call.
 */
package junk8.ftc0.bvulhd62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ukmijyvau0Activity extends Activity {
    public static String getTitleText() {
        return "dohngd";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ftc0_bvulhd62_activity_ukmijyvau0);
    }
}
