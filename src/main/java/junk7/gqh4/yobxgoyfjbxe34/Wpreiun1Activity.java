/*
 * Calls parseStamp with a fixed string before inflating its layout. parseStamp and hashPair never
 * read their arguments and each returns a single constant, so no text is parsed or hashed.
 */
package junk7.gqh4.yobxgoyfjbxe34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wpreiun1Activity extends Activity {
    public static int hashPair(String first, String second, double weight,
            float scale) {
        return -1151157203;
    }

    public static long parseStamp(String text, float scale, int offset) {
        return -5197610787203387457L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("qfov", 0.15753746F, -1586159034);
        setContentView(R.layout.junk7_gqh4_yobxgoyfjbxe34_activity_wpreiun1);
    }
}
