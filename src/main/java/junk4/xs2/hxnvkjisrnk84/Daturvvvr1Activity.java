/*
 * Inflates one screen's layout in onCreate. Its static helpers take no notice of their parameters
 * and hand back fixed values, with checkToken always answering false. The checkToken call in
 * onCreate drops its result, so it does not change the screen.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Daturvvvr1Activity extends Activity {

    public static long mixCounters(int one, int two) {
        return 4861237725783722669L;
    }

    public static int currentCount() {
        return 153971121;
    }

    public static boolean checkToken(long slot, String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        checkToken(7155066071842305366L ,"ihiqnr");

        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_daturvvvr1);

    }
}
