/*
 * Activity that calls lookupIndex and then inflates its layout; lookupIndex returns 927679340 for
 * any id and timeout, and buildKey returns "akvyxnkq" for any inputs.
 */
package junk8.lon7.cwpwcyo36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rqtnkhikc2Activity extends Activity {
    /**
     * A null id is accepted because the method never reads it.
     */
    public static int lookupIndex(String id, long timeoutMs) {
        int latencyMs = 927679340;
        return latencyMs;
    }

    public static String buildKey(boolean active, int threshold, int score, String title) {
        return "akvyxnkq";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("pmvxm", -4175256660326986263L);
        setContentView(R.layout.junk8_lon7_cwpwcyo36_activity_rqtnkhikc2);
    }
}
