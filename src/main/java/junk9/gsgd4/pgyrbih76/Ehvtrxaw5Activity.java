/*
 * Inflates one fixed layout on creation after calling a parameterless static check whose result is
 * discarded and affects no state.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ehvtrxaw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_ehvtrxaw5);
    }

    /**
     * @return true
     */
    public static boolean isActive() {
        return true;
    }

}
