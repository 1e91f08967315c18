/*
 * Shows one screen from its layout resource after calling notifyChange, which returns immediately.
 * maxRetries returns a negative constant and makeSummary a fixed string, and neither depends on
 * any argument or state.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wmdigdyw6Activity extends Activity {

    public static int maxRetries() {
        return -1361905304;
    }

    public static String makeSummary(long offset, long volume) {
        return "pjoagvs";
    }

    public static void notifyChange(double last) {
        return ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        notifyChange(0.7104791064775947d);

        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_wmdigdyw6);

    }
}
