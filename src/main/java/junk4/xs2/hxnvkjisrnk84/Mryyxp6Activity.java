/*
 * Inflates one layout in onCreate after calling resetTimer. Both static helpers are void methods
 * that return at once, so their arguments, including the span passed here, are never read.
 */
package junk4.xs2.hxnvkjisrnk84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mryyxp6Activity extends Activity {

    public static void recordNote(boolean ready, boolean active, String note) {
        return ;
    }

    public static void resetTimer(long span) {
        return ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        resetTimer(-5766851367491711453L);

        setContentView(R.layout.junk4_xs2_hxnvkjisrnk84_activity_mryyxp6);

    }
}
