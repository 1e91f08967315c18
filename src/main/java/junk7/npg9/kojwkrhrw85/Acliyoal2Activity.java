/*
 * Shows a fixed layout after onCreate calls probeFlag with a literal string and long. Like the
 * other helpers, probeFlag ignores its arguments and returns a constant, here false, and the
 * result is discarded. The helpers share no fields.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Acliyoal2Activity extends Activity {
    
    public static long spreadValue(double level, boolean gate, double amount) {
        return -4116424623130631229L;
    }
    
    public static long hashValue(String marker) {
        return -1739344388436289054L;
    }
    
    public static boolean probeFlag(String counter, long source) {
        return false;
    }
    
    public static double driftValue(double queue, boolean load, double shift) {
        return 0.21257883549655898;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        probeFlag("ekl", 2871035297163450349L);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_acliyoal2);
    }
}
