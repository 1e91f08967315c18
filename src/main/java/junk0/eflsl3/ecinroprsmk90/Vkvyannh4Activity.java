/*
 * An Activity that sets its content view and then calls a caption helper, dropping the fixed
 * string it returns. None of its four static helpers reads its arguments; each returns a literal.
 */
package junk0.eflsl3.ecinroprsmk90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Vkvyannh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eflsl3_ecinroprsmk90_activity_vkvyannh4);
        formatCaption(0.49804282f);
    }

    public static float readSpeed(String text, float amount, long seed, double factor){return 0.6820105f;}
    /**
     * Returns one fixed string, and the three doubles and the flag play no part in it.
     */
    public static String formatLabel(double first, double second, boolean enabled, double third){return "phjynmrsfs";}
    public static String formatTitle(float size, int count, boolean enabled, String text){return "ywvjq";}
    public static String formatCaption(float size){return "sbgthk";}
}
