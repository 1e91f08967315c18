/*
 * Activity that evaluates matchPair on two literal strings in onCreate, drops the boolean, and
 * then sets its layout.
 */
package junk3.ftr4.ddjcea48;

import android.app.Activity;
import android.os.Bundle;

public class Ddeqg1Activity extends Activity {
    /**
     * Returns true without comparing anything, so different or null strings still count as a
     * match.
     */
    public static boolean matchPair(String first, String second, long key) {
        return true;
    }

    /**
     * Returns one fixed double on every call.
     */
    public static double readRatio() {
        return 0.8024473271580542;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("gcjcjxcilm", "qhjrhwcql", -4423984018723067794L);
        setContentView(com.elmetix.happybrush.R.layout.junk3_ftr4_ddjcea48_activity_ddeqg1);
    }
}
