/*
 * Displays one screen after calling decorateText, whose string result is not kept. The three
 * helpers each return a literal and never read their parameters, so decorateText gives the same
 * text whatever string and noise it receives.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Opxbmtl12Activity extends Activity {

    public static float scaleValue(long blend, boolean total, int height) {
        return 0.53695935F;
    }

    public static String decorateText(String enabled, float noise) {
        return "cckm";
    }

    public static String composeCode(float time, int interval, float score, boolean limit) {
        return "iwmhisenho";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        decorateText("pdtg",0.9578892F);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_opxbmtl12);

    }
}
