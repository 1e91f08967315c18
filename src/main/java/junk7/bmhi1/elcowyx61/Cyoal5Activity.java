/*
 * Passes literals to computeToken, ignores the long it returns, and then inflates the fixed
 * layout.
 */
package junk7.bmhi1.elcowyx61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cyoal5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true,-870815615,0.3509129884882556);

        setContentView(R.layout.junk7_bmhi1_elcowyx61_activity_cyoal5);

    }
    /**
     * None of the arguments is read, and the result is one long constant.
     */
    public static long computeToken(boolean bl, int in, double d){
        return 3353063596103151881l;
    }
}
