/*
 * Inflates one fixed layout and afterwards calls slotValue, dropping the int it returns. Each
 * helper is static and ignores any arguments. scoreValue, ceilValue, slotValue and blendValue
 * return constants, and emitSignal has an empty body, so no call changes state.
 */
package junk7.npg9.kojwkrhrw85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mebvpowby1Activity extends Activity {
    
    public static void emitSignal(double delta, float level, long sample) {
    }
    
    public static long scoreValue(long shift, boolean finished, String sample, float offset) {
        return 189668812632200891L;
    }
    
    public static float ceilValue() {
        return 0.1466533F;
    }
    
    public static int slotValue() {
        return -82156298;
    }
    
    public static long blendValue(float scale, double rate, double queue) {
        return -5904782985990677070L;
    }
    

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_npg9_kojwkrhrw85_activity_mebvpowby1);
        slotValue();
    }
}
