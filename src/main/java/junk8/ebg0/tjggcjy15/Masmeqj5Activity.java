/*
 * An activity that reads historyDepth once before it sets its content view; the depth is a
 * constant float between zero and one.
 */
package junk8.ebg0.tjggcjy15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Masmeqj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyDepth();
        setContentView(R.layout.junk8_ebg0_tjggcjy15_activity_masmeqj5);
    }
    public static float historyDepth() { return 0.5286963f; }
}
