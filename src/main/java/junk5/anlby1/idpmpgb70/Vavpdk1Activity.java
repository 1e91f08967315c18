/*
 * Inflates one screen in onCreate after calling deriveKey, whose long result is discarded. None of
 * the five static helpers reads its parameters. flushQueue and trackUsage return at once, while
 * deriveKey, lookupIndex and mapSlot each return a single fixed number.
 */
package junk5.anlby1.idpmpgb70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vavpdk1Activity extends Activity {

    public static void flushQueue(long size, double ready, float width) {
        return ;
    }

    public static long deriveKey(double level, float enabled) {
        return -2692179105088056329L;
    }

    public static void trackUsage(float noise, String mode, int limit, String size) {
        return ;
    }

    public static int lookupIndex(String mode, boolean value) {
        return 1599765770;
    }

    public static int mapSlot(long amount) {
        return -390598799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        deriveKey(0.9448655837502955d,0.13178128F);

        setContentView(R.layout.junk5_anlby1_idpmpgb70_activity_vavpdk1);

    }
}
