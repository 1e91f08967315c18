/*
 * Inflates its layout in onCreate right after a readCounter call whose result is thrown away.
 * readCounter keeps no counter and returns a single constant.
 */
package junk9.lfsp6.oayfjjf18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Nmbqjxwv4Activity extends Activity {
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(true,0.6476104137451864,-663966055);
        setContentView(R.layout.junk9_lfsp6_oayfjjf18_activity_nmbqjxwv4);
    }
    
    /**
     * No argument is read, so the result is identical on every call.
     */
    public static long readCounter(boolean isSupportRevision,double notificationId,int isPlpBrandUrl){
        return 6022340337617408673L;
    }
    
    
}
