/*
 * Shows a single screen from its layout resource. dispatchEvent returns without doing anything,
 * and weighValue returns one fixed double for any slot or factor, so the call in onCreate changes
 * nothing.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Dmqacns2Activity extends Activity {

    public static void dispatchEvent(boolean result, long total, String key, boolean state) {
        return ;
    }

    public static double weighValue(int slot, double factor) {
        return 0.432352723797383;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weighValue(1995532507, 0.27406890467047784d);

        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_dmqacns2);

    }
}
