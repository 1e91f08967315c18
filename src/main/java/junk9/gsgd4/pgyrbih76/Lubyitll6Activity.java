/*
 * Inflates one fixed layout on creation after calling a static index helper. Both static helpers
 * return constants without reading their arguments.
 */
package junk9.gsgd4.pgyrbih76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lubyitll6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The computed index is discarded, so it cannot affect the layout set next.
        computeIndex(0.6865692f, 704463362);
        setContentView(R.layout.junk9_gsgd4_pgyrbih76_activity_lubyitll6);
    }

    /**
     * @return -1181124918
     */
    public static int computeSlot(long measureLevel, String markWidth) {
        return -1181124918;
    }

    /**
     * @return -1524173475
     */
    public static int computeIndex(float levelScore, int curveSize) {
        return -1524173475;
    }

}
