/*
 * Inflates a fixed layout after calling getDuration, whose long result is discarded. Both helpers
 * return constant longs whatever their arguments.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ocuppqp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(true,false,0.4717149f);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_ocuppqp8);
    }
    /**
     * Priority, threshold, flag and base are never read.
     */
    public static long getOffsetMs(int priority,int threshold,boolean flag,long base) {
        return 4231791197191617018L;
    }
    public static long getDuration(boolean flag,boolean enabled,float weight) {
        return -2359915945121880912L;
    }
}
