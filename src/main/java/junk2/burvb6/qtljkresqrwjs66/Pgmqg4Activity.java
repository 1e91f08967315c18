/*
 * Inflates its layout, then calls getBaseline and drops the result. Both helpers return constants,
 * so calling it after setContentView changes nothing.
 */
package junk2.burvb6.qtljkresqrwjs66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pgmqg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_burvb6_qtljkresqrwjs66_activity_pgmqg4);
        getBaseline(-767150945,5206667322597812541L,"vtef");
    }
    public static double getBaseline(int key,long base,String tag) {
        return 0.311162463554983;
    }
    /**
     * Returns the same int for any end, start, limit and threshold.
     */
    public static int getLimit(long end,double start,double limit,double threshold) {
        return -1594637964;
    }
}
