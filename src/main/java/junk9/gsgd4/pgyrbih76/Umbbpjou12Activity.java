/*
 * Inflates one fixed layout on creation after calling a static match check. Both static checks
 * return fixed booleans whatever their arguments and share no state.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Umbbpjou12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result does not gate anything that follows.
        isMatched(45209562529988485L, -806108969, 186594999, true);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_umbbpjou12);
    }

    /**
     * @return false
     */
    public static boolean isMatched(long countBase, int modeSpeed, int modeIndex, boolean scoreFlag) {
        return false;
    }

    /**
     * @return true
     */
    public static boolean isValid(int scoreBase, String dataFlag) {
        return true;
    }

}
