/*
 * onCreate reads a count before setting the layout and does not use it. readCount returns a fixed
 * int, and saveSnapshot stores nothing.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wukpekda2Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_wukpekda2);
    }

    public static int readCount() {
        
        
        return -867873893;
    }

    /**
     * No snapshot is kept, and all four values are dropped.
     */
    public static void saveSnapshot(double x, int index, long time, double y
    ) {
        
        
        
    }
}
