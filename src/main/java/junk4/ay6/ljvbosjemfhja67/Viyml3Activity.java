/*
 * Sets the layout first and only then calls applyFlag, whose empty body makes that order
 * irrelevant.
 */
package junk4.ay6.ljvbosjemfhja67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Viyml3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ay6_ljvbosjemfhja67_activity_viyml3);
        applyFlag(true);
    }

    public static void applyFlag(boolean a) {

    }
}
