/*
 * Inflates one fixed layout on creation after calling computeWeight, whose float result is not
 * kept. The four static helpers read no state and return constants.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Cswxtxcbf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.53183246f,1189920139,true);

        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_cswxtxcbf0);

    }
    public static float computeWeight(float f, int in, boolean bl){
        return 0.4478956f;
    }
    /**
     * Gives back the same string for any int and long, so callers cannot tell inputs apart by its
     * result.
     */
    public static String readLabel(int in, long l){
        return "savdbggn";
    }
    /**
     * A null string is accepted, since the argument is never dereferenced.
     */
    public static int computeTotal(String str, float f, boolean bl, double d){
        return -854512825;
    }
    public static int readCode(){
        return -14037597;
    }
}
