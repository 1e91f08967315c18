/*
 * onCreate sets the layout, then calls toggleOffset and drops the offset it returns. Both helpers
 * return fixed longs and read no state.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bdkhxae8Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_bdkhxae8);
        toggleOffset(true);
        
    }

    public static long fetchOffset() {
        
        
        return -4684872589523594479L;
    }

    /**
     * The enabled flag does not change the result.
     */
    public static long toggleOffset(boolean enabled
    ) {
        
        return 620714793624019132L;
    }
}
