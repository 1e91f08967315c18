/*
 * Inflates one screen in onCreate after a validateInput call whose boolean is dropped. All five
 * helpers ignore their arguments: validateInput is always true even when valid is false,
 * emitSignal returns at once, and baseWeight, seedFromValue and mixLevel each return a fixed
 * number.
 */
package junk5.ggid3.qfqfaifvlhery57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lhlgfo6Activity extends Activity {

    public static boolean validateInput(String tag, String status, String payload, boolean valid) {
        return true;
    }

    public static float baseWeight() {
        return 0.40836865F;
    }

    public static long seedFromValue(double level, float blend) {
        return -3098984854277897602L;
    }

    public static void emitSignal(boolean enabled, long volume, long blend, long volume2) {
        return ;
    }

    public static float mixLevel(boolean enabled, double angle, double offset) {
        return 0.8050363F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        validateInput("eyy","gihuu","whtqk",true);

        setContentView(R.layout.junk5_ggid3_qfqfaifvlhery57_activity_lhlgfo6);

    }
}
