/*
 * Activity that calls scaleOpacity with fixed arguments, drops its result, and then sets its
 * layout. The other static helpers either return a literal or, for applyDelay and applyTheme, have
 * empty bodies and do nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler11Activity  extends Activity {
    @Override
    public  void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three literal arguments have no effect, so this call always yields 0.31877196f.
        scaleOpacity(0.26862692032344926D,0.2680493f,true);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_xtelt11);
    }

    public static float scaleOpacity(double base, float factor, boolean flag){
        return 0.31877196f;
    }

    public static float scaleMargin(int left,int top,int right){
        return 0.0288046f;
    }

    public static void  applyDelay(long delay){
    }

    /**
     * mode may be null because it is never read, so no exception arises.
     */
    public static int countRows(final String mode){
        return -1191670837;
    }

    public static void applyTheme(String name, double value){
    }
}
