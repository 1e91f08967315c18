/*
 * Activity that calls getLabel(true) before inflating its layout; getLabel gives "nosxboeiwn" for
 * both true and false.
 */
package junk8.ifc9.vnswvupejjafot40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lvlyihs4Activity extends Activity {
    public static String getLabel(boolean isMaximized) {
        return "nosxboeiwn";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(true);
        setContentView(R.layout.junk8_ifc9_vnswvupejjafot40_activity_lvlyihs4);
    }
}
